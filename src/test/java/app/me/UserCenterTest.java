/*
 * Drives a logged-in account holding 700 in real balance from the main screen into the user centre
 * and back out through logout. The main screen starts the centre for a result. The test opens that
 * intent itself and confirms the logout dialog. It then hands the centre's result code back to the
 * main screen, which must start the login screen and finish itself.
 */
package app.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import broker.Bank;

import c.c.a.session.UserSession;

import com.lorronia.higoTrade.Activity.MainActivity;
import com.lorronia.higoTrade.Activity.trade.UserCenterActivity;
import com.lorronia.higoTrade.Activity.user.LoginActivity;
import com.lorronia.higoTrade.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import testing.App;
import testing.Broker;
import testing.FreshInstall;

/** The user centre, reached from the About tab: balances, then logging out back to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest extends FreshInstall {

    @Test
    public void userCentreShowsTheBalanceAndLogsOutToLogin() {
        Bank.Account account = App.newAccount();
        account.real = 700;
        App.logIn(account, null);
        MainActivity main = App.start();
        // Idling after the click lets its posted work run before tvAboutUserCenter is looked up.
        main.findViewById(R.id.rlActivity).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tvAboutUserCenter).performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        UserCenterActivity centre = App.open(UserCenterActivity.class, request.intent);
        // The balance arrives from the broker asynchronously, so the test polls until 700 shows
        // rather than reading it at once.
        Broker.waitFor(() -> centre.binding.tvRealBalance.getText().toString().contains("700"));

        centre.binding.btnExit.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The centre leaves 404 as its result on logout. That same code, replayed into the main
        // screen below, is what sends the main screen to login.
        assertEquals(404, shadowOf(centre).getResultCode());
        assertFalse(UserSession.isLoggedIn());

        shadowOf(main).receiveResult(request.intent, 404, null);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
