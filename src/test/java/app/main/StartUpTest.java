/*
 * Follows the app's start from the launcher entry: the splash checks the version and the install
 * permit, then hands over to the main screen, whose tabs and about page are walked through. Tests
 * that change static StartRoutes fields restore them in finally blocks, because those fields
 * outlive a single test. Activities started along the way are read from Robolectric's shadows and
 * opened with App.open. After each click that switches fragments, the main looper is idled so the
 * transaction has run before visibility is checked. The last test checks that the trades and chart
 * markers held in AppState survive destroying and reopening the main screen.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.base.AppState;
import app.main.handlers.MainTab;
import broker.Market;
import broker.StartRoutes;
import chart.data.marker.TimeDataPoint;
import com.google.gson.Gson;
import com.lorronia.higoTrade.Activity.MainActivity;
import com.lorronia.higoTrade.Activity.SplashActivity;
import com.lorronia.higoTrade.Activity.about.AboutFragment;
import com.lorronia.higoTrade.Activity.user.LoginActivity;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.Tutorials.OneActivity;
import com.lorronia.higoTrade.Tutorials.TwoActivity;
import com.lorronia.higoTrade.net.http.bean.TransInitiateResponseBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;

import testing.App;
import testing.Broker;
import testing.FreshInstall;

/** The start: the manifest's launcher, the splash's version check, the main screen and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest extends FreshInstall {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    private SplashActivity launch() {
        // The package manager's launch intent is used rather than naming the splash, so the
        // manifest's launcher entry is checked on every launch.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return App.open(SplashActivity.class, launcher);
    }

    @Test
    public void launcherOpensMainOnTheTradeTab() {
        SplashActivity splash = launch();
        Broker.waitFor(splash::isFinishing);
        // The splash only records the start of the main screen; its intent is taken from the
        // application's shadow and opened by hand.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = App.open(MainActivity.class, next);
        // A fresh start lands on the trade tab, whose label takes the selected colour.
        assertEquals(MainTab.TRADE, main.currentTab);
        assertTrue(main.tradeFragment.isVisible());
        assertEquals(app.getColor(R.color.colorTabSelect), main.binding.tvTrade.getCurrentTextColor());
    }

    @Test
    public void newerVersionAsksToUpdateAndCancelGoesOn() {
        // A version code above 1 makes the splash show the update dialog; the finally block resets
        // it to 1 so later tests are not asked to update.
        StartRoutes.lastVersionCode = 2;
        try {
            SplashActivity splash = launch();
            Broker.waitFor(() -> splash.updateDialog != null);
            assertTrue(splash.updateDialog.isShowing());
            splash.updateDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            // Idling runs the work posted by the negative button, so by the next line the splash
            // has finished and started the main screen.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(splash.isFinishing());
            assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        } finally {
            StartRoutes.lastVersionCode = 1;
        }
    }

    @Test
    public void refusedInstallShowsTheLimitDialogAndCloses() {
        // With permit at 0 the splash shows the limit dialog instead of going on; the finally
        // block puts it back to 1.
        StartRoutes.permit = 0;
        try {
            SplashActivity splash = launch();
            Broker.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().findViewById(R.id.buttonOk).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(splash.isFinishing());
            // The manifest asks OK to share the device's id (for the support to allow it); the app goes no further.
            Intent share = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, share.getAction());
            // No second activity follows the share intent, so the main screen is never opened.
            assertNull(shadowOf(app).getNextStartedActivity());
        } finally {
            StartRoutes.permit = 1;
        }
    }

    @Test
    public void eachTabOpensItsScreen() {
        MainActivity main = App.open(MainActivity.class, null);

        main.binding.rlHistory.performClick();
        // Idling lets the fragment transaction commit; without it, isVisible would still report
        // the previous tab.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.historyFragment.isVisible());
        assertFalse(main.tradeFragment.isVisible());

        main.binding.rlHelp.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.meFragment.isVisible());

        // Logged out, the leverage tab asks for the login instead.
        main.binding.rlLeverage.performClick();
        // A guest's tap on the leverage tab starts login for a result and leaves the current tab
        // at ME, the last tab opened.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertEquals(MainTab.ME, main.currentTab);

        main.binding.rlActivity.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AboutFragment about = main.aboutFragment;
        assertTrue(about.isVisible());

        // The about page leads to the activity and help tabs and to the tutorial.
        about.getView().findViewById(R.id.tvAboutActivity).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.checkInFragment.isVisible());
        // Each return through the activity tab brings the about page back before its next link is
        // tried.
        main.binding.rlActivity.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        about.getView().findViewById(R.id.tvAboutHelp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.helpFragment.isVisible());
        main.binding.rlActivity.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        about.getView().findViewById(R.id.tvAboutTutorial).performClick();
        Intent tutorial = shadowOf(main).getNextStartedActivity();
        assertEquals(OneActivity.class.getName(), tutorial.getComponent().getClassName());
        OneActivity one = App.open(OneActivity.class, tutorial);
        // The tutorial's next button finishes the first page and starts the second.
        one.findViewById(R.id.btnNext).performClick();
        assertTrue(one.isFinishing());
        assertEquals(TwoActivity.class.getName(), shadowOf(one).getNextStartedActivity().getComponent().getClassName());

        main.binding.rlTrade.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.tradeFragment.isVisible());
        assertNotNull(main.tradeFragment.getView());
    }

    @Test
    public void waitingTradesAndChartMarkersAreKeptAcrossARestart() {
        // App.screen returns the controller, which is kept so the screen can be paused, stopped
        // and destroyed by hand.
        ActivityController<MainActivity> first = App.screen(MainActivity.class, null);
        // The screen is left once the feed has shown the chart (no first tick is still on its way to it).
        Broker.waitFor(() -> first.get().tradeFragment.binding.contactsChart.getVisibility() == View.VISIBLE);
        // A trade with id 7 and an R_100 marker stamped with the current market time are put into
        // the shared AppState before the screen stops.
        AppState.trades.add(new Gson().fromJson("{\"id\":7,\"openRate\":\"5071.2\"}", TransInitiateResponseBean.trade.class));
        AppState.orderMarkers.put("R_100", new ArrayList<>(Collections.singletonList(new TimeDataPoint(Market.now(), "₹100", "5071.2", "R_100"))));
        first.pause().stop().destroy();

        // A new process starts with nothing in memory; the main screen reads back what its stop wrote
        // (a marker stays on the chart for 70 s after its trade opened).
        AppState.trades.clear();
        // Clearing both collections puts memory back to how a new process finds it, so whatever is
        // present after the reopen was read back from the screen's stored copy.
        AppState.orderMarkers.clear();
        App.open(MainActivity.class, null);
        assertEquals(7, AppState.trades.get(0).getId());
        // The marker's field c is the constructor's third argument, so the rate 5071.2 must come
        // back unchanged.
        assertEquals("5071.2", AppState.orderMarkers.get("R_100").get(0).c);
    }
}
