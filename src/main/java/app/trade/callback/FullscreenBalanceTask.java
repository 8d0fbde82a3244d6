/*
 * Runs on the UI thread after FullscreenBalanceCallback has stored the limits and balance. The
 * balance bean also goes to MainActivity, and the amount field is filled and priced afterwards.
 */
package app.trade.callback;

import com.lorronia.higoTrade.Activity.MainActivity;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransCommonBalanceQueryReponseBean;

import app.base.AppState;

/**
 * Refreshes the trade panel and the activity's balance, then fills a default amount and recomputes
 * the payout.
 */
public class FullscreenBalanceTask implements Runnable {

    /**
     * Used to reach the fragment, whose minBid and binding are read below.
     */
    public final FullscreenBalanceCallback host;
    public final ResponseBean response;

    public FullscreenBalanceTask(FullscreenBalanceCallback host, ResponseBean response) {
        this.host = host;
        this.response = response;
    }

    @Override
    public void run() {
        // Unlike DemoBalanceTask, there is no binding null check here, so the fragment's view must
        // still exist when this runs.
        TradeFullscreenFragment.refreshBalanceText(host.fragment);
        // The next line assumes the host activity is a MainActivity, and another host would fail
        // the cast.
        TradeFullscreenFragment.showRegisterPopup(host.fragment);
        ((MainActivity) host.fragment.getActivity()).updateBalance(((TransCommonBalanceQueryReponseBean) response.getData()));
        // A blank amount field is filled in, so a typed amount is kept. A pending AppState.pendingAmount
        // is used once and cleared; otherwise minBid is the default.
        if (host.fragment.binding.inputField.getText().toString().trim().isEmpty()){
            String token = AppState.pendingAmount;
            if (token != null){
                host.fragment.binding.inputField.setText(token);
                AppState.pendingAmount = null;
            } else {
                // minBid is stored by FullscreenBalanceCallback before this task is queued, so it
                // is the value from this reply.
                host.fragment.binding.inputField.setText(host.fragment.minBid + "");
            }
        }
        // Runs after the amount field may have changed, so the payout matches the shown amount.
        host.fragment.updatePayout(host.fragment.selectedAsset);
    }

}
