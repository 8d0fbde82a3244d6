/*
 * Drives the account flows as a user would: each test starts the app with App.start, switches to
 * the Me tab and taps real views while the stub server answers. Login screens are opened from the
 * intent the Me tab asked for, so their result can go back to main through receiveResult. Checks
 * read the screen, the latest toast, the stub bank, ConfigStore and UserSession. Helpers wait with
 * Broker.waitFor because answers come from the network.
 */
package app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import app.config.ConfigStore;
import app.me.callback.MeFragment;

import broker.Bank;

import c.c.a.session.UserSession;

import com.lorronia.higoTrade.Activity.MainActivity;
import com.lorronia.higoTrade.Activity.user.LoginActivity;
import com.lorronia.higoTrade.Activity.user.ResetPasswordActivity;
import com.lorronia.higoTrade.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import testing.App;
import testing.Broker;
import testing.FreshInstall;

/** Login, register, change password and logout, from the app's start through the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends FreshInstall {

    private MainActivity main;
    private MeFragment me;

    @Before
    public void setUp() {
        main = App.start();
        main.findViewById(R.id.rlHelp).performClick();
        // Runs what the tap on rlHelp posted, the same step App.fromMeTab takes to reach the Me
        // tab, so meFragment is read only after that.
        shadowOf(Looper.getMainLooper()).idle();
        me = main.meFragment;
    }

    /** The guest's tap on the Me tab's account line, which opens the login screen. */
    private ShadowActivity.IntentForResult openLoginFromMeTab() {
        me.binding.tvPhoneNumber.performClick();
        // Consumes the start request, so a later call sees only later ones; the returned request
        // is what receiveResult needs to deliver the login result to main.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), request.intent.getComponent().getClassName());
        return request;
    }

    private LoginActivity submit(ShadowActivity.IntentForResult request, boolean register, String account, String password) {
        // Opened through App so that close() ends it; nothing waits here, so callers wait for the
        // answer themselves.
        LoginActivity login = App.open(LoginActivity.class, request.intent);
        if (register) {
            // Tab index 1 puts the screen in register mode, which the register test checks through
            // registerOnlyView.
            login.binding.tabLayout.getTabAt(1).select();
        }
        login.binding.accountInput.setText(account);
        login.binding.passwordInput.setText(password);
        login.binding.submitButton.performClick();
        return login;
    }

    /** Logs a new account in from the Me tab's account line, until the tab shows it. */
    private Bank.Account logIn() {
        Bank.Account a = App.newAccount();
        me.binding.tvPhoneNumber.performClick();
        App.logInFrom(main, a);
        // The exit button showing is the sign the tests use that the Me tab now shows a logged-in
        // account.
        Broker.waitFor(() -> me.binding.btnExitAPP.getVisibility() == View.VISIBLE);
        return a;
    }

    @Test
    public void registerThenLoginReturns401AndMeTabShowsTheAccount() {
        String phone = App.newNumber();
        ShadowActivity.IntentForResult request = openLoginFromMeTab();
        LoginActivity login = submit(request, true, phone, "secret1");
        assertEquals(View.VISIBLE, login.binding.registerOnlyView.getVisibility());

        Broker.waitFor(login::isFinishing);
        // A successful register finishes the login screen with result code 401, and that same code
        // is what main is given below.
        assertEquals(401, shadowOf(login).getResultCode());
        assertEquals("Register success", ShadowToast.getTextOfLatestToast());
        Bank.Account a = Broker.server().bank.accounts.get(phone);
        assertEquals(Bank.hash("secret1"), a.passwordHash);
        assertEquals(a.userId, ConfigStore.getInstance(login).getInt("userId", 0));

        // Hands the login result to main as Android would; the Me tab then has to show the new
        // phone number.
        shadowOf(main).receiveResult(request.intent, 401, null);
        Broker.waitFor(() -> me.binding.btnExitAPP.getVisibility() == View.VISIBLE);
        assertEquals(phone, me.binding.tvPhoneNumber.getText().toString());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        Bank.Account a = App.newAccount();
        LoginActivity login = submit(openLoginFromMeTab(), false, a.account, "secret2");

        // The toast text is the one the stub server sends; the screen stays open and no session is
        // made.
        Broker.waitFor(() -> "Wrong account or password.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(UserSession.isLoggedIn());
    }

    @Test
    public void changePasswordWorksWithTheOldOneOnly() {
        Bank.Account a = logIn();
        me.binding.rlModifyPassword.performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ResetPasswordActivity.class.getName(), request.intent.getComponent().getClassName());
        ResetPasswordActivity reset = App.open(ResetPasswordActivity.class, request.intent);

        fill(reset, "wrong1", "secret9");
        Broker.waitFor(() -> "The old password is wrong.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reset.isFinishing());

        fill(reset, "secret1", "secret9");
        Broker.waitFor(reset::isFinishing);
        assertEquals("Changed Password Success", ShadowToast.getTextOfLatestToast());
        // a is the account object the stub bank returned, so this reads the password the server
        // now holds.
        assertEquals(Bank.hash("secret9"), a.passwordHash);
    }

    /**
     * Puts the same new password into both the new and confirm fields, so only the old password
     * decides the outcome.
     */
    private void fill(ResetPasswordActivity reset, String old, String fresh) {
        ((android.widget.EditText) reset.findViewById(R.id.oldPasswordInput)).setText(old);
        ((android.widget.EditText) reset.findViewById(R.id.newPasswordInput)).setText(fresh);
        ((android.widget.EditText) reset.findViewById(R.id.confirmPasswordInput)).setText(fresh);
        reset.findViewById(R.id.submitButton).performClick();
    }

    @Test
    public void logoutClearsTheSession() {
        logIn();
        assertTrue(UserSession.isLoggedIn());
        me.binding.btnExitAPP.performClick();
        // Confirms the dialog the exit button opens; idling then runs the logout work posted to
        // the main looper.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(UserSession.isLoggedIn());
        assertEquals("", UserSession.getUserName());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
