/*
 * Walks the Me tab as a user would: the app starts from the launcher, the Me tab is opened, and a
 * guest's tap on the member level row leads to a login with an account prepared by the account
 * helper. Each test then reads what the tab, or a screen opened from it, shows for that account's
 * deposits and balances. These are the header with its level badge and level-up popup, the user
 * info form, which must be complete before it is saved and reloaded, and the member level pager.
 */
package app.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import broker.Bank;

import com.lorronia.higoTrade.Activity.MainActivity;
import com.lorronia.higoTrade.Activity.me.MemeberLevelActivity;
import com.lorronia.higoTrade.Activity.me.UserInfoActivity;
import com.lorronia.higoTrade.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.me.callback.MeFragment;
import testing.App;
import testing.Broker;
import testing.FreshInstall;

/** The Me tab from the app's start: account header, user info and member level. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest extends FreshInstall {

    private MainActivity main;
    private MeFragment me;

    /** A new account on the server with these paid deposits and balances. */
    private static Bank.Account account(double deposited, double real, double bonus) {
        // The balances are set on the account before login, so the Me tab's first load after login
        // already sees them.
        Bank.Account a = App.newAccount();
        a.deposited = deposited;
        a.real = real;
        a.bonus = bonus;
        return a;
    }

    /** Launcher, main screen, Me tab, then a guest's tap on the member level row, which asks to log in first. */
    private void logInFromMeTab(Bank.Account a) {
        main = App.start();
        main.findViewById(R.id.rlHelp).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        me = main.meFragment;
        me.binding.rlLevelStatus.performClick();
        // The login finishes from the screen that the level row's tap opened, so the Me tab then
        // reloads as a logged-in account.
        App.logInFrom(main, a);
    }

    @Test
    public void loggedInUserSeesBalancesAndLevel() {
        Bank.Account a = account(5000, 1500, 25);
        logInFromMeTab(a);

        // The wait ends only when the level label is filled and the real balance has replaced its
        // placeholder, meaning the account's answer has been applied to the header.
        Broker.waitFor(() -> me.binding.tvUserLevel.getText().length() > 0
                && !me.binding.textRealBalance.getText().toString().equals(main.getString(R.string.money_holder)));
        assertEquals(a.account, me.binding.tvPhoneNumber.getText().toString());
        // Balances are shown in the double's string form, so 1500 appears as 1500.0 and 25 as
        // 25.0.
        assertEquals(main.getString(R.string.money, "1500.0"), me.binding.textRealBalance.getText().toString());
        assertEquals(main.getString(R.string.money, "25.0"), me.binding.textBonusMoney.getText().toString());
        // 5000 deposited: Silver, with its own badge, announced once by the level-up popup.
        assertEquals("Silver", me.binding.tvUserLevel.getText().toString());
        assertEquals(R.mipmap.me_silver_icon, shadowOf(me.binding.ivUserLevel.getDrawable()).getCreatedFromResId());
        // The level-up popup is found by its frame image, which must be the silver frame for this
        // level.
        ImageView frame = App.window(main, R.id.ivVipBg).findViewById(R.id.ivVipBg);
        assertEquals(R.mipmap.upgrade_silver_frame, shadowOf(frame.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void userInfoNeedsEveryFieldAndIsKept() {
        logInFromMeTab(account(0, 0, 0));
        UserInfoActivity info = App.fromMeTab(main, R.id.ivUserInfo, UserInfoActivity.class).get();
        // The form is filled in only after its loading dialog is gone, meaning no load is still
        // under way.
        Broker.waitFor(() -> info.loadingDialog == null);

        info.binding.nameInput.setText("Asha Rao");
        info.binding.submitButton.performClick();
        // With only the name given, the toast names the phone field as missing and the screen
        // stays open.
        assertEquals(info.getString(R.string.no_data, info.getString(R.string.Phone)), ShadowToast.getTextOfLatestToast());
        assertTrue(!info.isFinishing());

        info.binding.phoneInput.setText("9123456780");
        info.binding.emailInput.setText("asha@example.com");
        info.binding.submitButton.performClick();
        // Once every field is filled, the submit finishes the screen.
        Broker.waitFor(info::isFinishing);

        UserInfoActivity again = App.fromMeTab(main, R.id.ivUserInfo, UserInfoActivity.class).get();
        // Waiting for the name field to fill shows that the saved values have been loaded back
        // into the new form.
        Broker.waitFor(() -> again.binding.nameInput.getText().length() > 0);
        assertEquals("Asha Rao", again.binding.nameInput.getText().toString());
        assertEquals("9123456780", again.binding.phoneInput.getText().toString());
        assertEquals("asha@example.com", again.binding.emailInput.getText().toString());
    }

    @Test
    public void memberLevelFollowsDeposits() {
        logInFromMeTab(account(20000, 0, 0));
        MemeberLevelActivity level = App.fromMeTab(main, R.id.rlLevelStatus, MemeberLevelActivity.class).get();
        // The pager adapter is set only once the level data has loaded; the page views are read
        // after this wait.
        Broker.waitFor(() -> level.pagerAdapter != null);

        // 20000 deposited: Gold (level 3), the pager on its page, 30000 more to Platinum.
        assertEquals("Gold", level.binding.labelText.getText().toString());
        assertEquals(R.mipmap.me_gold_icon, shadowOf(level.binding.levelIcon.getDrawable()).getCreatedFromResId());
        assertEquals(level.getString(R.string.money, "20000.0"), level.binding.moneyText.getText().toString());
        // The pager index equals the level number, so Gold sits on page 3; the deposit still
        // needed is read from that page's view, which puts Platinum at 50000 (20000 deposited plus
        // 30000).
        assertEquals(3, level.binding.viewPager.getCurrentItem());
        assertEquals("Gold", level.binding.rightLabelText.getText().toString());
        TextView need = level.pagerAdapter.pageViews.get(3).findViewById(R.id.txNeedDeposit);
        assertEquals(level.getString(R.string.member_deposit_money, "30000.0"), need.getText().toString());
    }
}
