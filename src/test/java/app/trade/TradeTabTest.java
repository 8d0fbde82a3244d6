/*
 * Runs the trade tab against the broker's live price feed. Every test goes through openTradeTab,
 * which starts the app and waits until the chart has a price line, the cover over Put/Call is gone
 * and a stake is filled in. Guests trade on a demo balance, and logIn switches to an account
 * through the account bar. Helpers read the chart's first data set and its last point, and turn
 * the phone by requesting an orientation, changing qualifiers and delivering a configuration
 * change to the running activity. The last tests close the screen while an answer is still queued
 * and check that the view's binding ends null.
 */
package app.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.AppState;
import app.config.ConfigStore;
import app.trade.adapter.TradeResultAdapter;
import app.trade.callback.TradeAssetListCallback;
import app.trade.callback.TradeFragment;
import app.trade.callback.TradeFullscreenFragment;
import app.trade.dialog.TradeBottomDialogFragment;
import app.trade.dialog.TradeResultDialogFragment;

import b.i.b.ApiClient;

import broker.Bank;
import broker.Market;
import broker.TradeRoutes;

import c.c.a.highlight.HighlightView;

import chart.data.marker.TimeDataPoint;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.Gson;
import c.c.trade.balance.ResultCode;

import com.lorronia.higoTrade.Activity.MainActivity;
import com.lorronia.higoTrade.Activity.trade.AssetsActivity;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.TransInitiateResponseBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import testing.App;
import testing.Broker;
import testing.FreshInstall;

/** The trade tab from the app's start: the price feed and chart, placing trades, results, the asset choice. */
@RunWith(RobolectricTestRunner.class)
public class TradeTabTest extends FreshInstall {

    /**
     * Set by openTradeTab, and reset to the new portrait fragment after the screen is swapped
     * back.
     */
    private MainActivity main;
    private TradeFragment trade;

    @Before
    public void setUp() {
        // Each test starts logged out, past the first-run guide, with the confirm sheet on.
        AppState.quickTrade = false;
        // Marks the first-run guide as seen; the guide test turns it back on before starting.
        ConfigStore.getInstance(RuntimeEnvironment.getApplication()).putBoolean("isFirstRun", false);
    }

    /** Launcher, main screen on the trade tab, until the feed has drawn the price line and freed the buttons. */
    private void openTradeTab() {
        main = App.start();
        trade = main.tradeFragment;
        // Three conditions mark the tab as ready: history drawn, the cover over the buttons
        // hidden, and a stake filled in.
        Broker.waitFor(() -> priceLine() != null && trade.binding.viewPutCallbg.getVisibility() == View.GONE
                && trade.binding.amountInput.length() > 0);
    }

    private LineDataSet priceLine() {
        LineData data = trade.binding.contactsChart.getData();
        // Null until the chart has data with at least one set, which is why callers wait on it.
        return data == null || data.getDataSetCount() == 0 ? null : data.getDataSetByIndex(0);
    }

    private TimeDataPoint lastPoint() {
        LineDataSet line = priceLine();
        // The last entry is the newest point the feed has drawn.
        return (TimeDataPoint) line.getEntryForIndex(line.getEntryCount() - 1).getData();
    }

    private String text(View v) {
        return ((android.widget.TextView) v).getText().toString();
    }

    /** The account bar asks a guest to log in, and comes back with the account's balance. */
    private void logIn(Bank.Account a) {
        trade.binding.clAccount.performClick();
        App.logInFrom(main, a);
        // The balance field is filled once the account's balance answer comes back.
        Broker.waitFor(() -> trade.balance != null);
    }

    @Test
    public void screenLoadsAssetsAndDrawsTicks() {
        openTradeTab();
        TradeRoutes.Asset first = TradeRoutes.ASSETS.get(0);
        assertEquals(first.displayName, text(trade.binding.displayNameText));
        // At 85% odds the payout reads 18.5, so the minimum stake is 18.5 / 1.85 = 10.
        assertEquals("85%", text(trade.binding.oddsText));
        assertEquals(main.getString(R.string.demo_word_account), text(trade.binding.accountTypeText));
        // The stake starts at the minimum; the payout is stake x (1 + odds).
        assertEquals(String.valueOf(Bank.MIN_BID), text(trade.binding.amountInput));
        assertEquals(main.getString(R.string.stake_btb_content_new, "85%", "18.5"), text(trade.binding.stakeText));
        // stockindex history: 90 ticks, then live ticks slide the line on.
        assertEquals(90, priceLine().getEntryCount());
        long drawn = lastPoint().a;
        // Waits for a live point newer than the last history point. The count staying at 90 shows
        // that old points are dropped as new ones arrive.
        Broker.waitFor(() -> lastPoint().a > drawn);
        assertEquals(first.symbol, lastPoint().e);
        assertEquals(90, priceLine().getEntryCount());
    }

    @Test
    public void firstRunGuideEndsOverPutAndCallAndItsLeftHalfPuts() {
        // Turned back on after setUp, so this start shows the guide.
        ConfigStore.getInstance(RuntimeEnvironment.getApplication()).putBoolean("isFirstRun", true);
        openTradeTab();
        Broker.waitFor(() -> trade.binding.accountAmountText.length() > 0);
        ViewGroup content = main.findViewById(android.R.id.content);
        // Five taps step through the guide; the sixth step's hole lies over the Put/Call buttons.
        for (int step = 0; step < 5; step++) {
            // The guide is the topmost child of the content view, and it is looked up again on
            // every step.
            touch((HighlightView) content.getChildAt(content.getChildCount() - 1), 1, 1);
        }
        HighlightView last = (HighlightView) content.getChildAt(content.getChildCount() - 1);
        // The guide is drawn onto a bitmap the size of the content before its rect fields are
        // read.
        last.draw(new Canvas(Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888)));
        Rect hole = new Rect((int) last.rectLeft, (int) last.rectTop, (int) last.rectRight, (int) last.rectBottom);
        // Both rectangles are measured relative to the content's first child.
        assertEquals(ApiClient.getViewRect(content.getChildAt(0), trade.binding.contactsFmBot1), hole);

        Rect put = ApiClient.getViewRect(content.getChildAt(0), trade.binding.contactsChartPut);
        // A tap at Put's centre, inside the hole, reaches the button: the sheet opens as PUT and
        // the guide leaves the view tree.
        touch(last, put.centerX(), put.centerY());
        shadowOf(Looper.getMainLooper()).idle();
        TradeBottomDialogFragment sheet = (TradeBottomDialogFragment) main.getSupportFragmentManager().findFragmentByTag("bottomPop");
        assertEquals("PUT", text(sheet.binding.tvDirection));
        assertEquals(null, last.getParent());
    }

    private static void touch(View view, float x, float y) {
        // Only an ACTION_UP is sent, with zero down and event times and no meta state.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void guestTradeUnderTheMinimumIsRefused() {
        openTradeTab();
        // A stake five under the minimum brings a toast naming the minimum and no sheet.
        trade.binding.amountInput.setText(String.valueOf(Bank.MIN_BID - 5));
        trade.binding.contactsChartCall.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.trade_min, Bank.MIN_BID), ShadowToast.getTextOfLatestToast());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("bottomPop") == null);
    }

    @Test
    public void loggedInCallTradeIsPlacedAndItsResultShown() {
        Bank.Account a = App.newAccount();
        openTradeTab();

        logIn(a);
        // A new account's demo balance of 10000, shown with one decimal.
        assertEquals("10000.0", text(trade.binding.accountAmountText));

        // Call 100 through the confirm sheet.
        trade.binding.amountInput.setText("100");
        trade.binding.contactsChartCall.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TradeBottomDialogFragment sheet = (TradeBottomDialogFragment) main.getSupportFragmentManager().findFragmentByTag("bottomPop");
        assertEquals("CALL", text(sheet.binding.tvDirection));
        assertEquals("₹100", text(sheet.binding.tvProfit));
        sheet.binding.tvAmount.performClick();

        List<TradeRoutes.Trade> placed = TradeRoutes.trades(a);
        Broker.waitFor(() -> placed.size() == 1 && text(trade.binding.accountAmountText).equals("9900.0"));
        TradeRoutes.Trade t = placed.get(0);
        assertEquals(1, t.upOrDown);
        // Fees are stored in hundredths: a stake of 100 is stored as 10000, and the demo balance
        // drops to 9900.
        assertEquals(10000, t.bidFee);
        assertEquals(9900.0, a.demo, 0.001);

        // The server settles it at expiry; 62 s after placing, the app fetches and shows the result.
        Market.skew += TradeRoutes.EXPIRY + 1;
        try {
            Broker.waitFor(() -> t.bidStatus == 1);
            // Idling the main looper for 62 seconds runs the app's delayed fetch of the result.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(62));
            Broker.waitFor(() -> main.resultDialog != null && main.resultDialog.binding != null);
        } finally {
            Market.skew -= TradeRoutes.EXPIRY + 1;
        }
        TradeResultDialogFragment result = main.resultDialog;
        boolean won = t.earning > 0;
        // A win pays 100 × 1.85 = 185, stored as 18500, and the demo balance ends at 9900 + 185 =
        // 10085. A loss pays 0 and leaves 9900.
        assertEquals(won ? 18500 : 0, t.totalFee);
        assertEquals(main.getString(R.string.status_show_holder, main.getString(won ? R.string.profit_title : R.string.loss_title)),
                text(result.binding.tvResultStatus));
        assertEquals(main.getString(R.string.money, won ? "185.0" : "0.0"), text(result.binding.tvProfitAmount));
        assertEquals(t.openRate, text(result.binding.tvOpenPrice));
        assertEquals(t.closeRate, text(result.binding.tvClosePrice));
        assertEquals(won ? 10085.0 : 9900.0, a.demo, 0.001);

        // A list row that showed this trade's rates, bound to a trade whose close rate is missing, shows no rates.
        result.adapter.items.add(result.tradeList.get(0));
        // This trade is built from JSON with only an asset and an open rate, so its close rate is
        // null.
        result.adapter.items.add(new Gson().fromJson("{\"asset\":\"R_50\",\"openRate\":\"1.5\"}", TransInitiateResponseBean.trade.class));
        TradeResultAdapter.TradeResultViewHolder row = result.adapter.createViewHolder(result.binding.recyclerView, 0);
        result.adapter.bindViewHolder(row, 0);
        // One holder is bound to row 0 and then to row 1, as recycling does; the rate text must be
        // cleared rather than kept from row 0.
        result.adapter.bindViewHolder(row, 1);
        assertEquals("", text(row.rateText));
    }

    @Test
    public void choosingAnotherAssetResubscribes() {
        openTradeTab();
        trade.binding.assetLayout.performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(AssetsActivity.class.getName(), request.intent.getComponent().getClassName());
        AssetsActivity assets = App.open(AssetsActivity.class, request.intent);
        Broker.waitFor(() -> assets.adapter != null);
        RecyclerView list = assets.binding.recyclerView;

        // A closed asset cannot be chosen; an open one goes back to the trade tab.
        App.row(list, 5).performClick();
        assertTrue(!assets.isFinishing());
        // Tapping index 5 left the screen open; index 2 finishes it.
        App.row(list, 2).performClick();
        assertTrue(assets.isFinishing());
        // The shown asset's row is marked; bound to another asset, as scrolling does, it is not.
        RecyclerView.ViewHolder shown = list.getChildViewHolder(App.row(list, 0));
        assertTrue(shown.itemView.getBackground() != null);
        // Rebinding the shown row's holder to position 1 must drop the background that marks it.
        assets.adapter.bindViewHolder(shown, 1);
        assertNull(shown.itemView.getBackground());
        assertEquals(202, shadowOf(assets).getResultCode());
        // Replaying 202 and the result intent into the main screen makes it switch the feed to the
        // chosen asset.
        shadowOf(main).receiveResult(request.intent, 202, shadowOf(assets).getResultIntent());

        TradeRoutes.Asset chosen = TradeRoutes.ASSETS.get(2);
        Broker.waitFor(() -> chosen.symbol.equals(lastPoint().e));
        assertEquals(chosen.displayName, text(trade.binding.displayNameText));
        long drawn = lastPoint().a;
        // A point newer than the first one seen for the new symbol shows the feed is live for it,
        // not just drawing history.
        Broker.waitFor(() -> lastPoint().a > drawn && chosen.symbol.equals(lastPoint().e));
    }

    @Test
    public void landscapeKeepsTheAssetAndStakeAndTradesAtOnce() {
        openTradeTab();
        trade.binding.amountInput.setText("50");
        // Stake 50 and the 15-minute frame are set in portrait and must survive the switch to
        // landscape.
        trade.binding.textFrameFifteen.performClick();
        TradeFullscreenFragment full = toLandscape();
        TradeRoutes.Asset first = TradeRoutes.ASSETS.get(0);
        assertEquals(first.displayName, text(full.binding.displayNameText));
        assertEquals("50", text(full.binding.inputField));
        // The 15-minute frame: 450 ticks of a stock index.
        assertEquals(450, full.binding.lineChart.getData().getDataSetByIndex(0).getEntryCount());

        // Quick trade: a guest put goes straight to the server and is drawn on the chart.
        Bank.Account guest = Broker.server().bank.guest(ConfigStore.getInstance(main).getString("vitualId", ""));
        // The guest's account is looked up on the broker by the id the app saved under vitualId.
        double before = guest.demo;
        int series = full.binding.lineChart.getData().getDataSetCount();
        full.binding.toggleSwitch.setChecked(true);
        // With quick trade on, the right side places a put with no sheet, and the chart gains one
        // data set for it.
        full.binding.rightLayout.performClick();
        Broker.waitFor(() -> full.binding.lineChart.getData().getDataSetCount() == series + 1);
        TradeRoutes.Trade t = TradeRoutes.trades(guest).get(TradeRoutes.trades(guest).size() - 1);
        assertEquals(2, t.upOrDown);
        // A stake of 50 is stored as 5000 in hundredths.
        assertEquals(5000, t.bidFee);
        assertEquals(before - 50, guest.demo, 0.001);

        // The asset popup's forex tab: its first row is the asset chosen.
        full.binding.headerLayout.performClick();
        Broker.waitFor(() -> App.window(main, R.id.accessRecy) != null);
        View popup = App.window(main, R.id.accessRecy);
        popup.findViewById(R.id.tv_curr_asset).performClick();
        App.row(popup.findViewById(R.id.accessRecy), 0).performClick();
        // The first row of the forex tab is ASSETS index 2.
        assertEquals(TradeRoutes.ASSETS.get(2).displayName, text(full.binding.displayNameText));
    }

    /** The trade tab's switch to landscape, as the phone turns: the fullscreen screen once its chart is drawn. */
    private TradeFullscreenFragment toLandscape() {
        // The manifest holds the main screen in portrait; the switch asks for landscape.
        main.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Forcing portrait first means the check after the click shows that the click itself asked
        // for landscape.
        trade.binding.ivSwitchScreen.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.getRequestedOrientation());
        // The request alone changes no configuration; turn delivers the landscape one.
        turn("+land", Configuration.ORIENTATION_LANDSCAPE);
        shadowOf(Looper.getMainLooper()).idle();
        TradeFullscreenFragment full = main.fullscreenTradeFragment;
        Broker.waitFor(() -> full.binding != null && full.binding.lineChart.getData() != null
                && full.binding.divider.getVisibility() == View.GONE);
        return full;
    }

    /** The phone turns: the main screen, which handles the change itself, swaps its trade screen (on the next idle). */
    private void turn(String qualifiers, int orientation) {
        // Qualifiers change the resources the app is given. A copy of the current configuration
        // gets the new orientation and is delivered to the running activity, which is not
        // recreated.
        RuntimeEnvironment.setQualifiers(qualifiers);
        Configuration config = new Configuration(main.getResources().getConfiguration());
        config.orientation = orientation;
        App.controller(main).configurationChange(config);
    }

    @Test
    public void landscapeLeftWhileItsHistoryIsOnTheWay() throws InterruptedException {
        openTradeTab();
        TradeFullscreenFragment full = toLandscape();
        // Back to portrait just as the 15-minute frame is asked for: its history comes after the
        // landscape screen is gone, and is dropped.
        full.binding.ivBack.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.getRequestedOrientation());
        turn("+port", Configuration.ORIENTATION_PORTRAIT);
        // Clicked on the old landscape fragment before idling, so its history request goes out
        // while the swap is still queued.
        full.binding.textFrameFifteen.performClick();
        // The history is answered while the swap is still queued, so it is handled after the swap.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // The landscape fragment's binding has been cleared, so its late history has no view to
        // draw on.
        assertEquals(null, full.binding);
        // The portrait screen comes back with the asset and its chart.
        trade = main.tradeFragment;
        // The portrait fragment is a new instance, so the field was refreshed before it is read
        // here.
        Broker.waitFor(() -> priceLine() != null);
        assertEquals(TradeRoutes.ASSETS.get(0).displayName, text(trade.binding.displayNameText));
    }

    @Test
    public void aBalanceAnsweredAsTheScreenClosesIsDropped() {
        openTradeTab();
        // A trade asks for the balance (310) as the screen goes: the answer comes after the view
        // is gone, and what it posted must not fail.
        App.controller(main).pause().stop();
        // Posted while the screen is stopped, so the balance request it triggers is answered
        // later.
        EventBus.getDefault().post(new ResultCode(310));
        // Waits until the broker's answers are queued, so destroy happens first and the idle below
        // runs them afterwards.
        Broker.waitForAnswersQueued();
        App.controller(main).destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(trade.binding);
    }

    @Test
    public void anAssetListAnsweredAsTheScreenClosesIsDropped() {
        openTradeTab();
        // The asset list the view asks for when it is made is answered after the view is gone.
        App.controller(main).pause().stop();
        // A new callback tied to the same fragment, whose answer comes after destroy.
        ApiClient.queryAssets(new TradeAssetListCallback(trade));
        Broker.waitForAnswersQueued();
        App.controller(main).destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(trade.binding);
    }

    @Test
    public void checkInCalendarClaimsTodaysReward() {
        Bank.Account a = App.newAccount();
        openTradeTab();
        logIn(a);
        trade.binding.ivCheckIn.performClick();
        Broker.waitFor(() -> App.window(main, R.id.recyclerViewCalendar) != null);
        View calendar = App.window(main, R.id.recyclerViewCalendar);
        RecyclerView days = calendar.findViewById(R.id.recyclerViewCalendar);
        // One calendar day per entry in SIGN_REWARDS.
        assertEquals(TradeRoutes.SIGN_REWARDS.length, days.getAdapter().getItemCount());

        double bonus = a.bonus;
        calendar.findViewById(R.id.btnCheckIn).performClick();
        // The button stops being clickable once the claim has been answered.
        Broker.waitFor(() -> !calendar.findViewById(R.id.btnCheckIn).isClickable());
        assertEquals(1, TradeRoutes.signDays(a));
        assertEquals(bonus + Double.parseDouble(TradeRoutes.SIGN_REWARDS[0]), a.bonus, 0.001);
        // After the claim, no day is left with receiveFlag 1.
        assertEquals(0, TradeRoutes.signCalendar(a).stream().filter(d -> d.get("receiveFlag").equals(1)).count());
    }
}
