/*
 * Checks, on a Robolectric-run main screen, the popups a logged-in account meets: the register
 * bonus, the weekly competition popups and the task reward that follows a first trade. Before each
 * test, setUp creates a new account and logs it in, so bonus balances and state keys never carry
 * over between tests. Each test then marks the earlier popups as already handled, through the
 * config flag or the account's registerBonusClaimed key, so that only the popup under test comes
 * up. Popups appear after asynchronous answers, so they are found by a view id inside them and
 * awaited with Broker.waitFor. Claims are checked on the account's bonus balance and state keys.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import app.config.ConfigStore;
import b.i.b.ApiClient;
import broker.Bank;
import broker.StartRoutes;
import com.lorronia.higoTrade.Activity.MainActivity;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransInitiateRequestBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.DayOfWeek;

import testing.App;
import testing.Broker;
import testing.FreshInstall;

/** The popups the main screen opens for a logged-in user: the register bonus, the competition's and the task reward of a balance answer. */
@RunWith(RobolectricTestRunner.class)
public class MainPopupsTest extends FreshInstall {

    private Application app;
    private Bank.Account account;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        account = App.newAccount();
        App.logIn(account, null);
    }

    @Test
    public void registerBonusIsOfferedOnceAndClaimedIntoTheBonusBalance() {
        // The new-user task notice was seen already.
        ConfigStore.getInstance(app).putInt("registerNotLogin", 1);
        MainActivity main = App.open(MainActivity.class, null);
        Broker.waitFor(() -> App.window(main, R.id.buttonGetMoney) != null);
        View popup = App.window(main, R.id.buttonGetMoney);
        // The title is the money string with the bonus amount concatenated into a String, so the
        // amount's double form is what the popup must show.
        assertEquals(app.getString(R.string.money, "" + StartRoutes.REGISTER_BONUS),
                ((TextView) popup.findViewById(R.id.moneyTitleText)).getText().toString());

        popup.findViewById(R.id.buttonGetMoney).performClick();
        // The balance is read only after the popup has closed, which happens once the claim click
        // has been handled.
        Broker.waitFor(() -> !popup.isShown());
        // The 0.001 tolerance compares the double bonus without relying on exact floating
        // equality.
        assertEquals(StartRoutes.REGISTER_BONUS, account.bonus, 0.001);
        assertTrue(account.state.containsKey("registerBonusClaimed"));
    }

    @Test
    public void competitionIsAnnouncedOnSundayAndItsResultShownOnSaturday() {
        // With the register bonus marked claimed, its popup is not offered, so the competition
        // popup is the one that comes up.
        account.state.put("registerBonusClaimed", true);
        // Setting the market day alone does not redraw an open screen; the pause and resume below
        // make the main screen check its popups again for Saturday.
        App.marketDay(DayOfWeek.SUNDAY);
        MainActivity main = App.open(MainActivity.class, null);
        Broker.waitFor(() -> App.window(main, R.id.btnToView) != null);
        assertEquals(View.VISIBLE, main.binding.competitionEntry.getVisibility());

        App.marketDay(DayOfWeek.SATURDAY);
        App.controller(main).pause().resume();
        Broker.waitFor(() -> App.window(main, R.id.tvRanking) != null);
        // This account has never traded, so the Saturday result popup reports that it is not in
        // the ranking.
        assertEquals(app.getString(R.string.not_in_ranking),
                ((TextView) App.window(main, R.id.tvRanking).findViewById(R.id.tvRanking)).getText().toString());
    }

    @Test
    public void balanceAnswerWithAReachedTaskOffersItsRewardAndClaimsIt() {
        account.state.put("registerBonusClaimed", true);
        // The account's first trade (demo) reaches the new-user task.
        Object placed = App.answer(cb -> ApiClient.initiateTrade(new TransInitiateRequestBean(1, "R_100", "8500", "", "", 1,
                String.valueOf(Bank.MIN_BID), 0, "R_100", "stockindex", 0, 0), cb));
        // Code 200 confirms that the trade was accepted before the main screen opens and reads the
        // balance answer that reaches the task.
        assertEquals(200, ((ResponseBean) placed).getCode());

        MainActivity main = App.open(MainActivity.class, null);
        Broker.waitFor(() -> main.bonusPopup != null && main.bonusPopup.isShowing());
        // The task popup and the bonus popup are up together: the first names the new-user task,
        // the second carries its reward.
        assertTrue(main.taskPopup.isShowing());
        assertEquals(app.getString(R.string.new_task_title),
                ((TextView) main.taskPopup.getContentView().findViewById(R.id.activityTextTitle)).getText().toString());

        main.bonusPopup.getContentView().findViewById(R.id.buttonGetMoney).performClick();
        Broker.waitFor(() -> !main.bonusPopup.isShowing());
        // The claimed reward is credited to the bonus balance, and the account records
        // newUserRebateReceived so the reward is not offered again.
        assertEquals(StartRoutes.NEW_USER_REBATE, account.bonus, 0.001);
        assertTrue(account.state.containsKey("newUserRebateReceived"));
    }
}
