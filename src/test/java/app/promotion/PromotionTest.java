/*
 * Walks the check-in tab the way a user reaches it: as a guest first, then logged in from the
 * tab's deposit block. The trade helper logs accounts in and trades through ApiClient, so rankings
 * and competition progress come from broker records the app itself fetches. openCheckInTab sets
 * the main and checkIn fields, so every test runs it before touching either. Since other accounts
 * may have traded, the ranking test checks only relative order, and the single-trader test moves
 * the market clock to a month of its own.
 */
package app.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.promotion.CheckInFragment;
import app.activity.promotion.RankUpdater;
import app.base.AppState;
import app.config.ConfigStore;
import app.trade.adapter.CalendarAdapter;
import b.i.b.ApiClient;
import broker.Bank;
import broker.Market;
import broker.PromoRoutes;
import broker.TradeRoutes;

import com.lorronia.higoTrade.Activity.MainActivity;
import com.lorronia.higoTrade.Activity.competition.TradeCompetitionActivity;
import com.lorronia.higoTrade.Activity.me.share.ShareActivity;
import com.lorronia.higoTrade.Activity.me.share.ShareListActivity;
import com.lorronia.higoTrade.Activity.me.share.ShareListFragment;
import com.lorronia.higoTrade.Activity.rank.RankingActivity;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.LoginRequestBean;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.ResponseRankBean;
import com.lorronia.higoTrade.net.http.bean.TransInitiateRequestBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import testing.App;
import testing.Broker;
import testing.FreshInstall;

/** The check-in tab from the app's start: the daily check-in, the ranking, inviting friends and the competition reward. */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest extends FreshInstall {

    private Application app;
    private MainActivity main;
    private CheckInFragment checkIn;

    @Before
    public void setUp() {
        // Turning quickTrade off keeps a confirm sheet between tapping a direction and placing a
        // trade.
        AppState.quickTrade = false;
        app = RuntimeEnvironment.getApplication();
    }

    /** a trades money of its real balance (a call on R_100), through the app's HTTP layer under a's session. */
    private static void trade(Bank.Account a, int money) {
        // Logs a in first, so the trade below runs under a's session; the login answer must carry
        // code 200.
        Object login = App.answer(cb -> ApiClient.login(new LoginRequestBean(a.account, "secret1", "", "", "", ""), cb));
        assertEquals(200, ((ResponseBean) login).getCode());
        // The stake is added to the real balance just before trading, so the account can cover it
        // whatever it held.
        a.real += money;
        // Each call adds money to the account's traded total on the broker, which both the ranking
        // and the competition tiers read.
        Object placed = App.answer(cb -> ApiClient.initiateTrade(new TransInitiateRequestBean(2, "", "", "", "", 1, String.valueOf(money), 0,
                "R_100", "", 0, 0), cb));
        assertEquals(200, ((ResponseBean) placed).getCode());
    }

    private String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /**
     * Launcher, main screen, the about tab's way to the activity tab (as a guest), then login from
     * the tab's deposit block, which reloads the tab for the account.
     */
    private void openCheckInTab(Bank.Account user) {
        // Marking the first run as done before the app starts keeps the guide from covering the
        // tab.
        ConfigStore.getInstance(app).putBoolean("isFirstRun", false);
        main = App.start();
        // Idling after each click lets the tab switch finish before the next view is looked up.
        main.binding.rlActivity.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        main.findViewById(R.id.tvAboutActivity).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        checkIn = main.checkInFragment;
        Broker.waitFor(() -> checkIn.binding.recyclerViewCalendar.getAdapter() != null);
        // Kept so the account's adapter can be told apart from the guest's: a reload sets a new
        // adapter.
        RecyclerView.Adapter guestDays = checkIn.binding.recyclerViewCalendar.getAdapter();

        checkIn.binding.depositRebateLayout.performClick();
        App.logInFrom(main, user);
        // The account's calendar replaces the guest's, and its balance answer shows the invite block.
        Broker.waitFor(() -> checkIn.binding.recyclerViewCalendar.getAdapter() != guestDays
                && checkIn.binding.inviteLayout.getVisibility() == View.VISIBLE);
    }

    @Test
    public void checkInClaimGreysTheDayAndPaysTheBonusOnce() {
        Bank.Account a = App.newAccount();
        openCheckInTab(a);
        CalendarAdapter days = (CalendarAdapter) checkIn.binding.recyclerViewCalendar.getAdapter();
        // Before the claim, day one's flag is 1 and the button is clickable.
        assertEquals(Integer.valueOf(1), days.activities.get(0).getReceiveFlag());
        assertTrue(checkIn.binding.btnCheckIn.isClickable());
        // No theme tint hides the background the code sets for the state (orange now, grey once claimed).
        assertNull(checkIn.binding.btnCheckIn.getBackgroundTintList());

        // Two taps before the answer: the server pays the day once and refuses the second claim.
        checkIn.binding.btnCheckIn.performClick();
        checkIn.binding.btnCheckIn.performClick();
        Broker.waitFor(() -> days.activities.get(0).getReceiveFlag() == 2
                && ShadowToast.showedToast("You have already checked in today."));
        assertFalse(checkIn.binding.btnCheckIn.isClickable());
        // Paid once despite two taps: the bonus equals exactly the first day's reward.
        assertEquals(Double.parseDouble(TradeRoutes.SIGN_REWARDS[0]), a.bonus, 0.001);

        // Reloaded the same day: day 1 is claimed and nothing can be claimed.
        checkIn.loadData();
        // loadData sets a new adapter, so waiting for a different one waits for the reload to
        // finish.
        Broker.waitFor(() -> checkIn.binding.recyclerViewCalendar.getAdapter() != days);
        CalendarAdapter again = (CalendarAdapter) checkIn.binding.recyclerViewCalendar.getAdapter();
        assertEquals(Integer.valueOf(2), again.activities.get(0).getReceiveFlag());
        assertEquals(Integer.valueOf(0), again.activities.get(1).getReceiveFlag());
        assertFalse(checkIn.binding.btnCheckIn.isClickable());
    }

    @Test
    public void rankingListsTradersByTradedAmount() {
        Bank.Account viewer = App.newAccount();
        Bank.Account small = App.newAccount();
        Bank.Account big = App.newAccount();
        Bank.Account middle = App.newAccount();
        // Middle trades twice, 400 + 200 = 600, so it ranks between big at 900 and small at 300,
        // with its amount shown as 600.00.
        trade(small, 300);
        trade(big, 900);
        trade(middle, 400);
        trade(middle, 200);
        openCheckInTab(viewer);
        // Waiting until rankMore's listener is a class nested in RankUpdater makes sure the
        // ranking answer has been applied before the click.
        Broker.waitFor(() -> shadowOf(checkIn.binding.rankMore).getOnClickListener().getClass().getEnclosingClass() == RankUpdater.class);

        checkIn.binding.rankMore.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        RankingActivity ranking = App.open(RankingActivity.class, open);
        Broker.waitFor(() -> ranking.thisRankFragment != null && ranking.thisRankFragment.adapter != null
                && ranking.thisRankFragment.adapter.getItemCount() >= 3);

        List<ResponseRankBean.FirstRankDTO> rows = ranking.thisRankFragment.adapter.ranks;
        List<String> order = new ArrayList<>();
        // Ranks must run 1, 2, 3 with no gaps, and the traded amounts must never rise going down
        // the list.
        for (int i = 0; i < rows.size(); i++) {
            assertEquals(Integer.valueOf(i + 1), rows.get(i).getRank());
            if (i > 0) {
                assertTrue(Double.parseDouble(rows.get(i - 1).getTrademoney()) >= Double.parseDouble(rows.get(i).getTrademoney()));
            }
            order.add(rows.get(i).getAccount());
        }
        // Rows show masked accounts, so each account is masked the same way before searching.
        // Other accounts may rank as well, which is why only the relative order of the three is
        // checked.
        int b = order.indexOf(ApiClient.maskAccount(big.account));
        int m = order.indexOf(ApiClient.maskAccount(middle.account));
        int s = order.indexOf(ApiClient.maskAccount(small.account));
        assertTrue(b >= 0 && b < m && m < s);
        assertEquals("600.00", rows.get(m).getTrademoney());
        // The viewer traded nothing: no rank of its own.
        assertFalse(order.contains(ApiClient.maskAccount(viewer.account)));
    }

    @Test
    public void aMonthWithOneTraderShowsOnlyTheFirstRank() {
        // A month no other test trades in: one trader ranks.
        Market.skew = 400L * 86400;
        Bank.Account trader = App.newAccount();
        trade(trader, 300);
        openCheckInTab(App.newAccount());
        // Only the first rank shows a phone, the trader's, masked; the second rank is empty.
        assertEquals(ApiClient.maskAccount(trader.account), text(checkIn.binding.tvUserPhoneOne));
        assertEquals("", text(checkIn.binding.tvUserPhoneTwo));
    }

    @Test
    public void inviteListPagesThroughTheFriends() {
        Bank.Account a = App.newAccount();
        for (int i = 0; i < 12; i++) {
            // Each new account registers with a's userId as its invite code, which gives a twelve
            // friends.
            PromoRoutes.invited(App.newAccount(), String.valueOf(a.userId));
        }
        openCheckInTab(a);

        checkIn.binding.inviteLayout.performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        ShareActivity shareActivity = App.open(ShareActivity.class, share);
        // The friend count arrives asynchronously; 12 matches the accounts invited above.
        Broker.waitFor(() -> "12".equals(text(shareActivity.binding.peopleCountText)));
        assertEquals(app.getString(R.string.title_invite_code_add, String.valueOf(a.userId)), text(shareActivity.binding.inviteCodeText));

        shareActivity.findViewById(R.id.inviteListButton).performClick();
        ShareListActivity listActivity = App.open(ShareListActivity.class, shadowOf(shareActivity).getNextStartedActivity());
        // The list is the fragment in fragmentContainer. Its first page holds PAGE_SIZE rows, and
        // 12 friends need two pages.
        ShareListFragment list = (ShareListFragment) listActivity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        Broker.waitFor(() -> list.adapter != null && list.adapter.getItemCount() == ShareListFragment.PAGE_SIZE);
        assertEquals(2, list.totalPage);
        assertEquals(View.GONE, list.binding.emptyImage.getVisibility());

        SmartRefreshLayout layout = list.binding.refreshLayout;
        // Passing false pulls up to load the next page; true, used last, refreshes from page 1.
        App.pull(layout, false, () -> list.adapter.getItemCount() == 12);
        // The last page is loaded: a further pull asks for nothing.
        App.pull(layout, false, () -> true);
        assertEquals(2, list.page);

        // Pulled down: page 1 again, in place of the list.
        App.pull(layout, true, () -> list.page == 1 && list.adapter.getItemCount() == ShareListFragment.PAGE_SIZE);
    }

    @Test
    public void competitionRewardIsCreditedOnce() {
        // The market's day of week is set before any trade; the competition screen later reports
        // the competition as running.
        App.marketDay(java.time.DayOfWeek.WEDNESDAY);
        Bank.Account a = App.newAccount();
        // 1000 traded is enough to reach the first tier but short of the second tier's 5000.
        trade(a, 1000);
        openCheckInTab(a);
        main.binding.rlTrade.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        main.tradeFragment.binding.ivCompetitionActivity.performClick();
        // Waits until the popup holding rvReward is showing.
        Broker.waitFor(() -> App.window(main, R.id.rvReward) != null);
        // rewardRow lays the popup out first, because an unlaid list has no child rows to read.
        View first = rewardRow(App.window(main, R.id.rvReward));
        assertEquals(app.getString(R.string.receive), text(first.findViewById(R.id.tvReceive)));
        // Each tier shows the amount traded; the next one's progress towards its threshold.
        View second = ((RecyclerView) App.window(main, R.id.rvReward).findViewById(R.id.rvReward)).getChildAt(1);
        assertEquals(app.getString(R.string.competition_reward_content, "1000"), text(second.findViewById(R.id.tvContent)));
        assertEquals("1000/5000", text(second.findViewById(R.id.tvReceive)));

        first.findViewById(R.id.tvReceive).performClick();
        Broker.waitFor(() -> a.bonus > 0);
        // Receiving the first tier credits 10 to the bonus.
        assertEquals(10, a.bonus, 0.001);

        // The same tier again (the first popup's button): refused, nothing more credited.
        first.findViewById(R.id.tvReceive).performClick();
        Broker.waitFor(() -> ShadowToast.showedToast("This reward has already been received."));
        assertEquals(10, a.bonus, 0.001);

        // Opened again, the tier shows as received.
        main.tradeFragment.binding.ivCompetitionActivity.performClick();
        // The reopened popup builds new rows, so waiting for a first row different from the kept
        // one tells the new popup from the old.
        Broker.waitFor(() -> App.window(main, R.id.rvReward) != null && rewardRow(App.window(main, R.id.rvReward)) != first);
        assertEquals(app.getString(R.string.received), text(rewardRow(App.window(main, R.id.rvReward)).findViewById(R.id.tvReceive)));
        // The floating competition icon opens the competition screen with the account's standing.
        main.binding.ivCompetition.performClick();
        TradeCompetitionActivity screen = App.open(TradeCompetitionActivity.class, shadowOf(main).getNextStartedActivity());
        Broker.waitFor(() -> screen.myLayout.getVisibility() == View.VISIBLE);
        // The standing repeats the 1000 traded, formatted as 1000.0.
        assertEquals(app.getString(R.string.money, "1000.0"), text(screen.myTradeText));
        assertEquals(app.getString(R.string.competition_running), text(screen.statusText));
    }

    /** The first tier's row of the competition popup, laid out. */
    private View rewardRow(View content) {
        // Measures the popup at exactly 1080 wide and up to 1920 high, then lays it out at the
        // measured height so the list binds its rows. Calling this on a new popup returns a new
        // row view.
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, 1080, content.getMeasuredHeight());
        RecyclerView rewards = content.findViewById(R.id.rvReward);
        return rewards.getChildAt(0);
    }
}
