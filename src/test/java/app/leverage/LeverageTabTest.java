/*
 * Drives the leverage tab from a cold start and login, then opens, re-prices, closes and protects
 * positions against the broker's simulated market. openLeverageTab must run first in every test:
 * it starts the app, logs the fresh account in, waits until candles, balance and rate are shown,
 * and sets main and leverage. Orders go through the order panel via order, and positions are read
 * both from the server's LeverageRoutes and from the list popup's adapter. Prices follow
 * Market.price over the server clock, so tests move Market.skew to make the market reach a level.
 * The demo balance starts at 10000, and each opening charges the amount plus a 1% fee.
 */
package app.leverage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.AppState;
import app.config.ConfigStore;
import app.main.handlers.MainTab;

import broker.Bank;
import broker.LeverageRoutes;
import broker.Market;

import com.lorronia.higoTrade.Activity.MainActivity;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.leverage.ResponseLeverageOrder;

import org.java_websocket.client.WebSocketClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import testing.App;
import testing.Broker;
import testing.FreshInstall;

/** The leverage tab after login: opening a position, its live profit, closing it, the balance check, stop loss / take profit, the price feed after a drop. */
@RunWith(RobolectricTestRunner.class)
public class LeverageTabTest extends FreshInstall {

    /**
     * Fresh per test; tests set its demo or real balance before openLeverageTab, so the app's
     * first balance answer shows that value.
     */
    private final Bank.Account account = App.newAccount();
    private MainActivity main;
    /**
     * Set by openLeverageTab and null until then.
     */
    private LeverageFragment leverage;

    /**
     * Starts the app from its launcher, taps Leverage, logs in on the login screen it opens, then taps
     * Leverage (shown for the account) again, until the candles and the balance are shown.
     */
    private void openLeverageTab() {
        // Both settings are made before App.start so the started screen reads them: quick trade is
        // off and the first run is marked done.
        AppState.quickTrade = false;
        ConfigStore.getInstance(RuntimeEnvironment.getApplication()).putBoolean("isFirstRun", false);
        main = App.start();
        // The first tap, made while logged out, leads to the login screen that App.logInFrom
        // completes.
        main.binding.rlLeverage.performClick();
        App.logInFrom(main, account);
        // All answers after login are waited for, so the Leverage button's visibility is final
        // before the check.
        Broker.waitForAnswers();
        assertEquals(View.VISIBLE, main.binding.rlLeverage.getVisibility());
        main.binding.rlLeverage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainTab.LEVERAGE, main.currentTab);
        leverage = main.leverageFragment;
        // The chart helper is a singleton filled from the price feed; the rate view has text once
        // the asset's rate has come.
        Broker.waitFor(() -> CandleChartHelper.getInstance().chartData != null && leverage.accountBalance != null
                && leverage.binding.increasedRateView.length() > 0);
        assertEquals(main.getString(R.string.demo_word_account), leverage.binding.tvAccountType.getText().toString());
        // Locale.US keeps the point as the decimal mark, and the screen's text must match it even
        // in the German-locale test below.
        assertEquals(String.format(Locale.US, "%.2f", account.demo), leverage.binding.tvAccountAmount.getText().toString());
    }

    /** Opens the order panel, enters the amount and taps call (1) or put (2). */
    private void order(String amount, int direction) {
        leverage.binding.fabTrade.performClick();
        // The order panel lives in the presenter's rate popup, whose content view holds the call
        // and put buttons.
        View panel = leverage.presenter.ratePopup.getContentView();
        leverage.presenter.moneyInput.setText(amount);
        // Any direction other than 1 taps put.
        panel.findViewById(direction == 1 ? R.id.llCall : R.id.llPut).performClick();
    }

    /** Opens a call position of 100 and the positions list, until its row shows the position. */
    private LeverageRoutes.Position openCallAndList() {
        order("100", 1);
        // The position exists on the server once the order is answered.
        Broker.waitFor(() -> LeverageRoutes.positions(account).size() == 1);
        LeverageRoutes.Position p = LeverageRoutes.positions(account).get(0);
        assertEquals(1, p.upOrDown);
        // 100 and the 1% fee leave the demo balance.
        assertEquals(10000 - 100 - 1, account.demo, 0.001);
        leverage.binding.tvOrderDetail.performClick();
        // The list popup is created on first use, so its null check must come before isShowing;
        // row 0 is null until it is laid out.
        Broker.waitFor(() -> leverage.presenter.listPopup != null && leverage.presenter.listPopup.isShowing()
                && row(0) != null);
        return p;
    }

    private View row(int position) {
        RecyclerView list = leverage.presenter.listPopup.getContentView().findViewById(R.id.rvOrderList);
        // Null while no holder is bound at that position, for example before layout or after the
        // list empties.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void callOrderIsListedWithLiveProfitFollowingThePrice() {
        openLeverageTab();
        LeverageRoutes.Position p = openCallAndList();
        // The adapter's first order is the position just opened.
        ResponseLeverageOrder.Trade shown = leverage.presenter.tradeAdapter.orders.get(0);
        assertEquals(p.tradeId, shown.getTradeId());
        assertEquals("EUR/USD", text(row(0), R.id.tvAssetName));
        assertEquals(main.getString(R.string.call_title), text(row(0), R.id.tvCallPut));
        assertEquals(p.openRate, text(row(0), R.id.tvOpenPrice));

        // Each tick of the position's symbol re-prices the row: (quote x (1 - spread) - open) x units.
        // (The row's trade is read each time: a page-1 answer that comes late replaces the list.)
        for (int i = 0; i < 2; i++) {
            // The rate before this round; the wait requires a different rate and a filled result
            // text, so each round sees a new tick.
            String before = leverage.presenter.tradeAdapter.orders.get(0).getCurrentRate();
            Broker.waitFor(() -> leverage.presenter.tradeAdapter.orders.get(0).getCurrentRate() != null
                    && !leverage.presenter.tradeAdapter.orders.get(0).getCurrentRate().equals(before)
                    && text(row(0), R.id.tvRealTimeResult).length() > 0);
            // Position.profit applied to the rate the row now holds gives the expected result.
            double profit = p.profit(Double.parseDouble(leverage.presenter.tradeAdapter.orders.get(0).getCurrentRate()));
            // Formatting the money string with an empty amount yields its symbol and spacing
            // alone, which are removed to leave the number.
            String result = text(row(0), R.id.tvRealTimeResult).replace(main.getString(R.string.money, ""), "");
            // The tolerance of 0.011 allows for the row rounding to cents.
            assertEquals(profit, Double.parseDouble(result), 0.011);
        }
        // Re-pricing never closed the position.
        assertEquals(0, p.bidStatus);
    }

    @Test
    public void closingMovesTheResultIntoTheBalance() {
        openLeverageTab();
        LeverageRoutes.Position p = openCallAndList();
        // The close is tapped only once the listed order carries a close time.
        Broker.waitFor(() -> leverage.presenter.tradeAdapter.orders.get(0).getCloseOrderTime() != 0);

        row(0).findViewById(R.id.btnClose).performClick();
        View ask = leverage.presenter.orderPopup.getContentView();
        assertEquals(main.getString(R.string.close_order_holder, "EUR/USD"), text(ask, R.id.tvAssetName));
        // The confirm popup names the asset before the close is confirmed.
        ask.findViewById(R.id.btnConfirm).performClick();

        // The server closes it once, at the price of the last tick the row showed, and pays amount + profit back.
        Broker.waitFor(() -> p.bidStatus != 0);
        // Worked example: the balance is 9899 before the close, plus totalFee in hundredths; a
        // totalFee of 10250 (100 back and 2.50 profit) gives 10001.50.
        double balance = 10000 - 100 - 1 + p.totalFee / 100.0;
        assertEquals(balance, account.demo, 0.001);
        assertEquals(p.bidFee + p.earning, p.totalFee);
        // The popup's shared TRADES list empties once the closed position leaves it.
        Broker.waitFor(LeverageOrderPopup.TRADES::isEmpty);

        // Five seconds later the app asks for the result, shows it and reloads the balance.
        Broker.waitFor(() -> App.window(main, R.id.btnOk) != null
                && leverage.binding.tvAccountAmount.getText().toString().equals(String.format(Locale.US, "%.2f", balance)));
        View result = App.window(main, R.id.btnOk);
        assertEquals(main.getString(R.string.money, "100.0"), text(result, R.id.tvBidAmount));
        // Positive results get a plus sign: an earning of 250 gives +2.5, and an earning of -300
        // gives -3.0.
        String money = p.earning > 0 ? "+" + p.earning / 100.0 : String.valueOf(p.earning / 100.0);
        assertEquals(main.getString(R.string.money, money), text(result, R.id.tvBidResult));
    }

    @Test
    public void afterTheTopPositionIsClosedTheNextOneCanBeClosed() {
        openLeverageTab();
        LeverageRoutes.Position older = openCallAndList();
        order("100", 1);
        // Both positions are listed, with the newer one on top.
        Broker.waitFor(() -> leverage.presenter.tradeAdapter.getItemCount() == 2 && row(1) != null);
        row(0).findViewById(R.id.btnClose).performClick();
        leverage.presenter.orderPopup.getContentView().findViewById(R.id.btnConfirm).performClick();
        // Confirming shows the row's spinner until the list is reloaded.
        Broker.waitFor(() -> row(0).findViewById(R.id.loadingButton).getVisibility() == View.VISIBLE);

        // The reloaded list has the older position on top, with its close button and no spinner.
        Broker.waitFor(() -> leverage.presenter.tradeAdapter.orders.get(0).getTradeId().equals(older.tradeId) && row(0) != null);
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.btnClose).getVisibility());
        assertEquals(View.GONE, row(0).findViewById(R.id.loadingButton).getVisibility());
    }

    @Test
    public void leavingBeforeTheCloseIsAnsweredEndsQuietly() throws InterruptedException {
        openLeverageTab();
        LeverageRoutes.Position p = openCallAndList();
        Broker.waitFor(() -> leverage.presenter.tradeAdapter.orders.get(0).getCloseOrderTime() != 0);
        row(0).findViewById(R.id.btnClose).performClick();
        // Crashes on any thread are collected here instead of stopping the run; the list is a
        // CopyOnWriteArrayList because the handler may run off the test thread.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // While the test holds the account, the server cannot answer the close: the user leaves the app first.
            synchronized (account) {
                leverage.presenter.orderPopup.getContentView().findViewById(R.id.btnConfirm).performClick();
                // Main is destroyed while the close request is still unanswered.
                App.controller(main).pause().stop().destroy();
            }
            // Polls until the server has closed the position and every answer has been delivered;
            // the extra 500 ms lets work posted by those answers run.
            while (p.bidStatus == 0 || !Broker.answered()) {
                Thread.sleep(10);
            }
            Thread.sleep(500);
        } finally {
            // The previous handler is restored even when the wait throws.
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        // Passes only if no thread crashed when the late answer reached the destroyed screen.
        assertEquals(List.of(), crashes);
    }

    @Test
    public void amountOverTheBalanceOrNoNumberIsRefusedWithTheMessage() {
        // A demo balance of 100, set before login so that the app shows it.
        account.demo = 100;
        openLeverageTab();

        order("500", 1);
        // 500 is over the shown balance of 100, so the app refuses it before sending.
        assertEquals(main.getString(R.string.balance_not_enough), ShadowToast.getTextOfLatestToast());
        // Reset so the wait below sees only the server's toast.
        ShadowToast.reset();

        // 100 passes the app's check, but with the 1% fee it is more than the balance: the server refuses it.
        leverage.presenter.moneyInput.setText("100");
        leverage.presenter.ratePopup.getContentView().findViewById(R.id.llPut).performClick();
        Broker.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Insufficient balance", ShadowToast.getTextOfLatestToast());
        // A refused order leaves no position and leaves the balance untouched.
        assertTrue(LeverageRoutes.positions(account).isEmpty());
        assertEquals(100, account.demo, 0.001);

        // A lone "." is no amount yet: the forecast keeps its value, another leverage can be picked, and an order asks for the minimum.
        View panel = leverage.presenter.ratePopup.getContentView();
        String forecast = text(panel, R.id.tvForecastProfit);
        leverage.presenter.moneyInput.setText(".");
        ((android.widget.GridView) panel.findViewById(R.id.gvLeverageRatio)).performItemClick(null, 1, 1);
        assertEquals(leverage.selectedAsset.getLabelList().get(1).getTimesStr(), text(panel, R.id.tvLeverageRatio));
        assertEquals(forecast, text(panel, R.id.tvForecastProfit));
        panel.findViewById(R.id.llCall).performClick();
        // The lone point is sent as no amount, so the order is refused with the minimum bid.
        assertEquals(main.getString(R.string.trade_min, Bank.MIN_BID), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stopLossAndTakeProfitAreKeptAndCloseTheTrade() {
        openLeverageTab();
        LeverageRoutes.Position p = openCallAndList();
        // A new position has stop loss 100, and its row shows no stop-loss price.
        assertEquals(100, p.stopLoseRate);
        assertEquals(main.getString(R.string.none_value_holder), text(row(0), R.id.tvStopLossPrice));

        // Stop loss from 100% down to 50% and take profit down to 10%, in steps of 10.
        row(0).findViewById(R.id.llSetOrder).performClick();
        // The set popup is found through one of its views.
        View set = App.window(main, R.id.ivTakeReduce);
        for (int i = 0; i < 9; i++) {
            set.findViewById(R.id.ivTakeReduce).performClick();
        }
        for (int i = 0; i < 5; i++) {
            set.findViewById(R.id.ivStopReduce).performClick();
        }
        // As the view ids stand, tvOrderTitle shows the stop loss and tvStopLossPrice the take
        // profit: 100 - 5 x 10 = 50 and 100 - 9 x 10 = 10.
        assertEquals("50%", text(set, R.id.tvOrderTitle));
        assertEquals("10%", text(set, R.id.tvStopLossPrice));
        // Once the levels are set, a stop-loss price is shown in place of the none value.
        assertNotEquals(main.getString(R.string.none_value_holder), text(set, R.id.tv_stop_loss));
        set.findViewById(R.id.btnConfirm).performClick();

        // The server keeps 50 as stopLoseRate and 10 as maxTimesRate.
        Broker.waitFor(() -> p.stopLoseRate == 50 && p.maxTimesRate == 10);
        Broker.waitFor(() -> row(0) != null && !text(row(0), R.id.tvStopLossPrice).equals(main.getString(R.string.none_value_holder)));
        // The row formats both levels as floats with four decimals in the default locale.
        assertEquals(String.format("%.4f", (float) p.minRate), text(row(0), R.id.tvStopLossPrice));
        assertEquals(String.format("%.4f", (float) p.maxRate), text(row(0), R.id.tvTakeProfitPrice));

        // The market moves on to the first stretch of seconds whose prices are past one of the two levels.
        if (p.bidStatus == 0) {
            // Searches from 30 seconds ahead for five seconds in a row whose prices are past a
            // level.
            long now = Market.now();
            long t = now + 30;
            while (!(past(p, t) && past(p, t + 1) && past(p, t + 2) && past(p, t + 3) && past(p, t + 4))) {
                t++;
            }
            // The jump must land before the position's own close time.
            assertTrue(t < p.closeEpoch);
            // Moving skew by t - now sets the server clock to t.
            Market.skew += t - now;
        }
        Broker.waitFor(() -> p.bidStatus != 0);
        // Closed once, at a loss of at least 50% of 100 or a gain of at least 10% of 100 x 5.
        assertTrue(p.earning <= -5000 || p.earning >= 5000);
        // The balance is 9899 plus totalFee in hundredths, as after a manual close.
        assertEquals(10000 - 100 - 1 + p.totalFee / 100.0, account.demo, 0.001);
        Broker.waitFor(LeverageOrderPopup.TRADES::isEmpty);
        // The app's own settle of it is answered with that close: the row shows it closed, the screen the server's balance.
        Broker.waitFor(() -> leverage.presenter.tradeAdapter.orders.get(0).getBidStatus() != 0
                && leverage.binding.tvAccountAmount.getText().toString().equals(String.format(Locale.US, "%.2f", account.demo)));
        // View type 1 is the one a settled order's row gets.
        assertEquals(1, leverage.presenter.tradeAdapter.getItemViewType(0));
    }

    private static boolean past(LeverageRoutes.Position p, long t) {
        // True when the symbol's price at second t is at or beyond the take-profit level or at or
        // below the stop-loss level.
        return Market.price(p.symbol, t) >= p.maxRate || Market.price(p.symbol, t) <= p.minRate;
    }

    /** In a German locale too, where numbers are written with a decimal comma. */
    @Test
    @Config(qualifiers = "de-rDE")
    public void confirmPopupSendsStopLossTakeProfitAndHoldingTime() {
        openLeverageTab();
        leverage.binding.fabTrade.performClick();
        View panel = leverage.presenter.ratePopup.getContentView();
        // The confirm switch sets AppState.confirmOrders, so put opens the confirm popup instead
        // of sending the order.
        panel.findViewById(R.id.switchConfirmOrder).performClick();
        assertTrue(AppState.confirmOrders);
        panel.findViewById(R.id.llPut).performClick();
        View confirm = leverage.presenter.confirmPopup.getContentView();
        // The default amount is 10, and the fee shown is 1% of it, 0.10.
        assertEquals(main.getString(R.string.money, "10"), text(confirm, R.id.tvPutMoney));
        assertEquals(main.getString(R.string.money, "0.10"), text(confirm, R.id.tvServiceFee));

        // Stop loss 30% and take profit 20%, applied by the dialog's confirm button.
        confirm.findViewById(R.id.rlStopLoss).performClick();
        View set = App.window(main, R.id.ivStopIncrease);
        for (int i = 0; i < 3; i++) {
            set.findViewById(R.id.ivStopIncrease).performClick();
        }
        for (int i = 0; i < 2; i++) {
            set.findViewById(R.id.ivTakeIncrease).performClick();
        }
        // The stop-loss price text is kept to compare with the confirm popup.
        String stopLoss = text(set, R.id.tv_stop_loss);
        set.findViewById(R.id.btnConfirm).performClick();
        assertEquals(stopLoss, text(confirm, R.id.tvConfirmStopLoss));

        // Holding time: half of the slider over 5..60 minutes is 32.
        confirm.findViewById(R.id.rlTimeSet).performClick();
        View time = App.window(main, R.id.ivTimeIncrease);
        for (int i = 0; i < 5; i++) {
            time.findViewById(R.id.ivTimeIncrease).performClick();
        }
        time.findViewById(R.id.btnConfirm).performClick();
        assertEquals(main.getString(R.string.m_holder, "32"), text(confirm, R.id.tvConfirmTimeSet));

        // Confirming sends the put with its stop loss, take profit and holding time.
        confirm.findViewById(R.id.llConfirm).performClick();
        Broker.waitFor(() -> LeverageRoutes.positions(account).size() == 1);
        LeverageRoutes.Position p = LeverageRoutes.positions(account).get(0);
        assertEquals(2, p.upOrDown);
        assertEquals(30, p.stopLoseRate);
        assertEquals(20, p.maxTimesRate);
        assertEquals(32, p.keepMinutes);
    }

    @Test
    public void assetPickAndTimeFrameRedrawTheChart() {
        openLeverageTab();
        leverage.binding.llAsset.performClick();
        // Row 1 of the asset popup must be bound before it can be clicked.
        Broker.waitFor(() -> leverage.presenter.assetPopup != null && leverage.presenter.assetPopup.isShowing()
                && ((RecyclerView) leverage.presenter.assetPopup.getContentView().findViewById(R.id.rvAsset)).findViewHolderForAdapterPosition(1) != null);
        RecyclerView assets = leverage.presenter.assetPopup.getContentView().findViewById(R.id.rvAsset);
        assets.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("GBP/USD", leverage.binding.tvAssetName.getText().toString());
        // The chart's last candle follows GBP/USD's price once its candles have come.
        Broker.waitFor(() -> Math.abs(lastCandle().getClose() - Market.price("frxGBPUSD", leverage.selectedAsset.getTime())) < 1e-4);

        // 5M asks for candles of 300 seconds and moves the highlight.
        RecyclerView frames = leverage.binding.rvTimeFrame;
        frames.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvTimeFrame).performClick();
        // Two neighbouring candles 300 seconds apart show that candles of the new period have
        // loaded.
        Broker.waitFor(() -> candleEpoch(lastIndex()) - candleEpoch(lastIndex() - 1) == 300);
        assertEquals(app.trade.callback.KlinePeriod.M5, leverage.timeFrame);
        assertEquals(1, ((app.leverage.trade.order.LeverageTimeAdapter) frames.getAdapter()).selectedPosition);
    }

    @Test
    public void aDroppedFeedIsConnectedAgain() throws InterruptedException {
        openLeverageTab();
        // The current client is kept so that its replacement can be told apart.
        WebSocketClient dropped = leverage.socket.socket;
        // closeBlocking waits until the connection is closed.
        dropped.closeBlocking();
        // The check runs every 10 seconds from a minute after the screen was made; the new feed redraws the chart.
        Thread.sleep(50000);
        // A different client instance that is open means the feed was connected again.
        Broker.waitFor(() -> leverage.socket.socket != dropped && leverage.socket.socket.isOpen());
        Broker.waitFor(() -> leverage.binding.chartCandle.getData() != null);
    }

    @Test
    public void accountSwitchShowsThatBalance() {
        account.real = 250;
        openLeverageTab();
        // The account area opens the account popup.
        leverage.binding.clAccount.performClick();
        View accounts = App.window(main, R.id.tvRealAccount);
        assertEquals(main.getString(R.string.money, "250.00"), text(accounts, R.id.tvRealAccount));
        // The demo account is selected at first.
        assertEquals(View.VISIBLE, accounts.findViewById(R.id.ivDemoSelected).getVisibility());
        accounts.findViewById(R.id.llRealAccount).performClick();
        // Picking the real account sets platformType to 2 and shows the real balance of 250.00.
        assertEquals(2, AppState.platformType);
        assertEquals(main.getString(R.string.real_word_account), leverage.binding.tvAccountType.getText().toString());
        assertEquals("250.00", leverage.binding.tvAccountAmount.getText().toString());
    }

    private int lastIndex() {
        // Index of the chart helper's last candle entry.
        return CandleChartHelper.getInstance().entries.size() - 1;
    }

    private com.github.mikephil.charting.data.CandleEntry lastCandle() {
        return CandleChartHelper.getInstance().entries.get(lastIndex());
    }

    private long candleEpoch(int index) {
        // Reads field a of the CandleDataPoint that each entry carries as data; the candle-spacing
        // check compares these values in seconds.
        return ((chart.data.marker.CandleDataPoint) CandleChartHelper.getInstance().entries.get(index).getData()).a;
    }
}
