/*
 * Exercises the history tab of the main screen: open trades on page 0 of its pager, settled trades
 * on page 1, and paging of the settled list. Trades are placed directly through ApiClient with
 * call, which requires a 200 answer. settle moves the server clock past the trades' expiry and
 * waits until the server marks them settled. Page fragments are read from the pager's adapter by
 * index. A fresh main screen is started before each test; only the first test logs in, and the
 * guest test uses the stored virtual id.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.config.ConfigStore;
import app.trade.adapter.TitledFragmentPagerAdapter;

import b.i.b.ApiClient;

import broker.Bank;
import broker.Market;
import broker.TradeRoutes;

import c.c.trade.balance.ResultCode;
import c.e.a.JsonCallback;

import com.lorronia.higoTrade.Activity.MainActivity;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransInitiateRequestBean;
import com.lorronia.higoTrade.net.http.bean.TransVirtualInitiateRequestBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.Consumer;

import testing.App;
import testing.Broker;
import testing.FreshInstall;

/** The history tab from the app's start: active trades, then settled ones under Closed, paged. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTabTest extends FreshInstall {

    private MainActivity main;

    @Before
    public void setUp() {
        main = App.start();
    }

    /** Sends one request through the app's ApiClient and checks its answer is 200. */
    private static void call(Consumer<JsonCallback> request) {
        // App.answer returns what the callback received; casting it to ResponseBean lets the code
        // be checked.
        assertEquals(200, ((ResponseBean) App.answer(request)).getCode());
    }

    private static void guestTrade(String virtualId, int upOrDown) {
        // Guest trades are sent under the given virtual id, so passing another id places a trade
        // that this guest must not see.
        call(cb -> ApiClient.initiateVirtualTrade(new TransVirtualInitiateRequestBean(virtualId, "Volatility 100 Index", 8500, "",
                "", upOrDown, "10", 0, "R_100", "stockindex", 0), cb));
    }

    /** Moves the server's clock past the expiry of every open trade and waits until they are settled. */
    private static void settle(List<TradeRoutes.Trade> trades) {
        // Adding EXPIRY + 1 seconds puts every trade's expiry in the past on the server clock.
        Market.skew += TradeRoutes.EXPIRY + 1;
        try {
            Broker.waitFor(() -> trades.stream().allMatch(t -> t.bidStatus == 1));
        } finally {
            // The same amount is taken back in finally, so the clock is restored even if the wait
            // times out.
            Market.skew -= TradeRoutes.EXPIRY + 1;
        }
    }

    private HistoryTabFragment openHistoryTab() {
        main.findViewById(R.id.rlHistory).performClick();
        // Idling runs the tab switch so that main.historyFragment is set.
        shadowOf(Looper.getMainLooper()).idle();
        return main.historyFragment;
    }

    private static <T> T page(HistoryTabFragment tab, int i) {
        // Unchecked cast: the caller's declared type must match the fragment at that index, or a
        // ClassCastException follows at the assignment.
        return (T) ((TitledFragmentPagerAdapter) tab.binding.viewPager.getAdapter()).fragments.get(i);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void userTradesAreActiveThenClosedWithTheirResults() {
        Bank.Account a = App.newAccount();
        // Log in from the Me tab's account line.
        main.findViewById(R.id.rlHelp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.meFragment.binding.tvPhoneNumber.performClick();
        App.logInFrom(main, a);

        // Two demo trades, a call and a put.
        for (int dir = 1; dir <= 2; dir++) {
            // A copy of the loop variable, because the lambda can capture only an effectively
            // final local.
            int upOrDown = dir;
            call(cb -> ApiClient.initiateTrade(new TransInitiateRequestBean(1, "Volatility 100 Index", "8500", "", "", upOrDown, "10",
                    0, "R_100", "stockindex", 0, 0), cb));
        }
        HistoryTabFragment tab = openHistoryTab();
        ActivateHistoryFragment active = page(tab, 0);
        // Both trades come in one list answer, and the newest is row 0.
        Broker.waitFor(() -> active.adapter.trades.size() == 2);
        View newest = App.row(active.binding.recyclerView, 0);
        assertEquals("Volatility 100 Index", text(newest, R.id.assetTV));
        assertEquals(main.getString(R.string.money, "10.0"), text(newest, R.id.amountTV));
        assertTrue(text(newest, R.id.tv_down_time).startsWith("00 : "));

        // The server's trades in the order TradeRoutes keeps them; the Closed list shows them
        // reversed, so row i is trade 1 - i.
        List<TradeRoutes.Trade> trades = TradeRoutes.trades(a);
        settle(trades);
        // Page 1 is the Closed list, which loads when it becomes current.
        tab.binding.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        FinishedHistoryFragment finished = page(tab, 1);
        Broker.waitFor(() -> finished.adapter.trades.size() == 2);
        for (int i = 0; i < 2; i++) {
            TradeRoutes.Trade t = trades.get(1 - i);
            View r = App.row(finished.binding.recyclerView, i);
            // Amounts are in hundredths: a win shows earning / 100 with a plus, and a loss shows
            // the stake bidFee / 100 with a minus, so a lost stake of 1000 shows 10.0.
            String money = String.valueOf((t.earning > 0 ? t.earning : t.bidFee) / 100.0);
            assertEquals(main.getString(t.earning > 0 ? R.string.money_plus_sign : R.string.money_minus_sign, money), text(r, R.id.tv_earn));
            // One day header, over the first row.
            assertEquals(i == 0 ? View.VISIBLE : View.GONE, r.findViewById(R.id.ll_date_head).getVisibility());
        }
        // The header on row 0 counts the day's trades, 2.
        assertEquals(main.getString(R.string.transaction_holder, "2"), text(App.row(finished.binding.recyclerView, 0), R.id.tv_trade_count));

        // A row opens the trade's detail.
        App.row(finished.binding.recyclerView, 0).findViewById(R.id.ll_item_history).performClick();
        // App.window finds the shown window that holds the given view, here the detail popup.
        View detail = App.window(main, R.id.tv_close_price);
        assertTrue(detail.isShown());
        // Row 0 is the second trade, so the detail shows that trade's close rate.
        assertEquals(trades.get(1).closeRate, text(detail, R.id.tv_close_price));

        // A balance change reloads both tabs: nothing is active any more.
        EventBus.getDefault().post(new ResultCode(317));
        Broker.waitFor(() -> active.adapter.trades.isEmpty());
        assertEquals(View.VISIBLE, active.binding.emptyView.rootView.getVisibility());
    }

    @Test
    public void listsAnsweredAsTheScreenClosesAreDropped() {
        openHistoryTab();
        // Nothing else is on its way to the screen: the feed has shown the chart, every answer is shown.
        Broker.waitFor(() -> main.tradeFragment.binding.contactsChart.getVisibility() == View.VISIBLE && Broker.answered());
        // A balance change reloads both lists: they are answered, then the screen is closed before the main thread shows them.
        EventBus.getDefault().post(new ResultCode(317));
        // Waits until the reload answers are queued on the main looper but not yet run.
        Broker.waitForAnswersQueued();
        // Closing destroys main with those answers still queued; the test passes unless running
        // them throws.
        App.controller(main).close();
        // What they posted runs now, on the closed screen, and must not fail.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void guestSeesOnlyItsOwnTradesAndEachPullLoadsUntilTheLastPage() {
        // The guest's virtual id as stored under the key vitualId; trades placed under it belong
        // to this install.
        String virtualId = ConfigStore.getInstance(main).getString("vitualId", "");
        // One trade under another id, which the Closed list must leave out, so only 12 rows are
        // expected.
        guestTrade("another-guest", 1);
        for (int i = 0; i < 12; i++) {
            // Twelve trades whose direction alternates: i % 2 gives 0, 1, 0, 1, so the directions
            // run 1, 2, 1, 2.
            guestTrade(virtualId, 1 + i % 2);
        }
        // Settles only this guest's trades, read from the server's bank.
        settle(TradeRoutes.trades(Broker.server().bank.guest(virtualId)));

        HistoryTabFragment tab = openHistoryTab();
        tab.binding.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        FinishedHistoryFragment finished = page(tab, 1);
        // Pages hold 10 rows: the first page shows 10 of the 12 trades, and pages reports 2.
        Broker.waitFor(() -> finished.adapter.trades.size() == 10 && finished.pages == 2);
        // The tab's two loads of page 1 (on creation and on becoming visible) are both answered.
        Broker.waitForAnswers();
        SmartRefreshLayout layout = finished.binding.refreshLayout;
        // Each pull up loads page 2 and each pull down page 1 again, as often as the user pulls.
        for (int i = 0; i < 2; i++) {
            // Each pull passes false to load more (page 2, giving 12 rows) or true to refresh
            // (page 1, giving 10 rows), then waits for the given condition.
            App.pull(layout, false, () -> finished.adapter.trades.size() == 12);
            App.pull(layout, true, () -> finished.adapter.trades.size() == 10);
        }
        App.pull(layout, false, () -> finished.adapter.trades.size() == 12);
        // The last page is loaded: a further pull asks for nothing.
        App.pull(layout, false, () -> true);
        assertEquals(2, finished.pageIndex);
        assertEquals(12, finished.adapter.trades.size());
    }
}
