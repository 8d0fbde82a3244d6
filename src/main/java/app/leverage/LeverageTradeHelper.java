/*
 * Shared helper for the leverage order screens. It checks a typed amount against the account
 * balance and the trade limits, scales a value down or up by a ratio, sends a close request and
 * marks that trade's row as loading, and finishes the close dialog. When used, host is cast to
 * LeverageFragment and rowUpdater to LeverageOrderPopup.OrderListBinder, so those must be the
 * concrete types behind them.
 */
package app.leverage;

import android.app.Activity;
import android.widget.Toast;

import app.base.AppState;
import app.binding.TradeDataStore;
import app.leverage.trade.order.LeverageOrderAdapter;
import app.popup.CustomPopup;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.leverage.LeverageAccountBalanceBean;
import com.lorronia.higoTrade.net.http.bean.leverage.RequestLeverageClose;
import com.lorronia.higoTrade.net.http.bean.leverage.ResponseLeverageOrder;

public class LeverageTradeHelper {
    public final Activity activity;
    public final TradeDataStore store;
    public final TradeCallbackHost host;
    /**
     * Set after construction; while it is null, closePosition sends the request without touching
     * any row.
     */
    public PositionRowUpdater rowUpdater;

    public LeverageTradeHelper(TradeDataStore store, Activity activity, TradeCallbackHost host) {
        this.activity = activity;
        this.store = store;
        this.host = host;
    }

    /**
     * With current 100 and ratio 0.2 this gives 80, and increaseByRate gives 120.
     */
    public float reduceByRate(float current, float ratio) {
        return (1.0F - ratio) * current;
    }

    public float increaseByRate(float current, float ratio) {
        return (1.0F + ratio) * current;
    }

    /**
     * Refreshes the balance view, dismisses the popup, then posts event code 317 on the default
     * EventBus; a null host only skips the refresh.
     */
    public static void finishCloseDialog(LeverageTradeHelper order, CustomPopup popup) {
        if (order.host != null) {
            ((LeverageFragment) order.host).refreshBalanceView();
        }
        popup.dismiss();
        c.a.a.a.Analytics.postEvent(317, org.greenrobot.eventbus.EventBus.getDefault());
    }

    /**
     * Sends the close request first, then marks the row as loading; reason is passed on unchanged
     * inside RequestLeverageClose.
     */
    public final void closePosition(ResponseLeverageOrder.Trade trade, long reason) {
        if (host != null) {
            RequestLeverageClose request = new RequestLeverageClose(trade.getTradeId(), reason);
            ((LeverageFragment) host).settleTrade(request, false);
        }
        if (rowUpdater != null) {
            String tradeId = trade.getTradeId();
            LeverageOrderAdapter adapter = ((LeverageOrderPopup.OrderListBinder) rowUpdater).popup.tradeAdapter;
            int i = adapter.findPositionByTradeId(tradeId);
            // A negative index means the trade is not in the adapter's list, and no row changes.
            if (i >= 0) {
                adapter.orders.get(i).setLoading(true);
                adapter.notifyItemChanged(i, null);
            }
        }
    }

    /**
     * The amount typed in the order panel, or 0 for text that is no number (yet), such as a lone ".".
     */
    public double parseAmount(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * An empty value or a null account returns false without any toast. A non-numeric value counts
     * as 0 (parseAmount).
     */
    public boolean validateAmount(String value, int min, int max, LeverageAccountBalanceBean account) {
        if (value.isEmpty() || account == null) return false;

        // 按账户类型取余额
        double balance = 0.0D;
        // AppState.platformType picks the balance: 1 is demo, 2 is real and 3 is bonus. Any other
        // value leaves the balance at 0, so every positive amount fails with balance_not_enough.
        switch (AppState.platformType) {
            case 1:
                // The balance strings are parsed without the fallback that parseAmount has, so
                // each one must hold a number.
                balance = Double.parseDouble(account.getDemoBalance());
                break;
            case 3:
                balance = Double.parseDouble(account.getBonusBalance());
                break;
            case 2:
                 balance = Double.parseDouble(account.getRealBalance());
                 break;
            default:
                break;
        }

        String msg = null;
        // The checks run in order and the first hit wins: with balance 50, min 10 and max 1000,
        // "60" reports balance_not_enough, "5" reports trade_min and "20" passes.
        if (parseAmount(value) > balance) {
            msg = activity.getString(R.string.balance_not_enough);
        } else if (parseAmount(value) < (double) min) {
            msg = activity.getString(R.string.trade_min, min);
        } else if (parseAmount(value) > (double) max) {
            msg = activity.getString(R.string.trade_max, max);
        } else if (parseAmount(value) <= 0.0D) {
            return false;
        }

        if (msg != null) {
            // The 0 duration is Toast.LENGTH_SHORT.
            Toast.makeText(activity, msg, 0).show();
            return false;
        }
        return true;
    }

    public interface PositionRowUpdater {

    }
}
