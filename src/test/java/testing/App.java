/*
 * Keeps the shared test state in statics: a counter for fresh phone numbers and the list of opened
 * screens, which close() ends in reverse order before the process state is reset. Screens started
 * through screen() or open() are recorded there, and the login, start and Me-tab helpers build on
 * open(), so every activity they start gets closed too. Waiting is left to Broker: helpers poll a
 * condition while stub server answers arrive, and answer() turns the callback interface into a
 * plain return value.
 */
package testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.AppState;
import app.config.ConfigStore;
import app.leverage.CandleChartHelper;
import app.leverage.LeverageOrderPopup;
import app.leverage.TradeSessionHolder;

import broker.Bank;
import broker.BrokerServer;
import broker.Market;

import c.c.a.session.SessionManager;
import c.e.a.HttpRequest;
import c.e.a.JsonCallback;

import com.lorronia.higoTrade.Activity.MainActivity;
import com.lorronia.higoTrade.Activity.SplashActivity;
import com.lorronia.higoTrade.Activity.user.LoginActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.squareup.okhttp.Request;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.net.CookieManager;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * Steps the tests share: a fresh install, a new account, the app's start, opening a screen,
 * logging in, a request's answer, a window, a list row; and the end of a test ({@link #close()}).
 * A test class extends {@link FreshInstall}: freshInstall() in @Before, close() in @After.
 */
public final class App {

    /**
     * A long, since ten-digit numbers exceed the int range. The start adds nanoTime modulo one
     * million, so separate runs begin at different numbers, and incrementAndGet hands out the
     * next: a start of 9870123456 gives 9870123457 first.
     */
    private static final AtomicLong accounts = new AtomicLong(9870000000L + System.nanoTime() % 1000000L);

    /** The screens the test opened (through this class), ended by close(). */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    /** A fresh install: the stub server up and none of the app's process state left from another test. */
    public static void freshInstall() {
        Broker.server();
        forgetProcessState();
    }

    /**
     * Ends the test: the screens it opened are paused, stopped and destroyed (so their sockets and
     * timers stop and they leave the event bus), the requests still on their way are let finish,
     * and the process state is forgotten. (Robolectric creates the next test's application, whose
     * onCreate reads the preferences store, before that test's @Before runs.)
     */
    public static void close() {
        RuntimeException failed = null;
        // Newest screen first. A screen that throws while closing does not stop the others, and
        // the first failure is rethrown only after the state is reset.
        for (int i = screens.size() - 1; i >= 0; i--) {
            try {
                screens.get(i).close();
            } catch (RuntimeException e) {
                failed = failed == null ? e : failed;
            }
        }
        // Emptied so that the next test's close() does not touch this test's controllers.
        screens.clear();
        // Not through Broker.waitFor: the main looper would run what the answers post to ended screens.
        Broker.waitForAnswersQueued();
        forgetProcessState();
        if (failed != null) {
            throw failed;
        }
    }

    /**
     * The app's static state back to a new process's: the preferences store the store caches, the
     * session cookie, the event bus, AppState, the shared helpers, and the stub server's clock.
     * (The bus is made anew because Robolectric drops the main looper's queue between tests: a bus
     * whose main-thread message was dropped would deliver no main-thread event again.)
     */
    private static void forgetProcessState() {
        ConfigStore.instance = null;
        ConfigStore.preferences = null;
        ((CookieManager) HttpRequest.client.getCookieHandler()).getCookieStore().removeAll();
        try {
            // EventBus keeps its default instance in this private static; with it null, the next
            // EventBus.getDefault() builds a new bus with no subscribers.
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Every static here is set back by hand; a new static in AppState or the helpers would
        // keep the previous test's value unless it is reset here too.
        AppState.quickTrade = true;
        AppState.pendingAmount = null;
        AppState.platformType = 1;
        AppState.pendingAsset = null;
        AppState.pendingTimeFrame = null;
        AppState.gpsAdId = "gps_adid";
        AppState.trades.clear();
        AppState.orderMarkers.clear();
        AppState.firebaseToken = "";
        AppState.appIds = new ArrayList<>();
        AppState.stakeFundsCheck = false;
        AppState.stakeFunds = 0;
        AppState.allowThirdGG = 0;
        AppState.depositPopupPending = true;
        AppState.allowThirdFB = 0;
        AppState.confirmOrders = false;
        LeverageOrderPopup.TRADES.clear();
        CandleChartHelper.instance = null;
        TradeSessionHolder.instance = null;
        SessionManager.instance = null;
        MainActivity.competitionState = 0;
        // Undoes marketDay, so the stub server's clock has no offset.
        Market.skew = 0;
    }

    /** A phone number that no account has (newAccount() takes its numbers from the same count). */
    public static String newNumber() {
        return String.valueOf(accounts.incrementAndGet());
    }

    /** A new account on the stub server, password "secret1". */
    public static Bank.Account newAccount() {
        try {
            // BrokerServer.Reply is checked, so a failed register becomes an unchecked error that
            // fails the test.
            return Broker.server().bank.register(newNumber(), "secret1");
        } catch (BrokerServer.Reply e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts a screen with intent (null: a plain start) as Android would, up to resumed and visible; close() ends it. */
    public static <T extends Activity> ActivityController<T> screen(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // Recorded before setup(), so a screen whose setup throws is still ended by close().
        screens.add(controller);
        return controller.setup();
    }

    /** The activity of screen(type, intent). */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return screen(type, intent).get();
    }

    /** The controller of a screen opened through this class. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> controller(T activity) {
        for (ActivityController<?> c : screens) {
            // Compares by identity, so only the very activity a controller built matches.
            if (c.get() == activity) {
                return (ActivityController<T>) c;
            }
        }
        throw new IllegalArgumentException(activity + " was not opened through App");
    }

    /** Opens main's Me tab, taps the entry with this id and starts the screen it asks for. */
    public static <T extends Activity> ActivityController<T> fromMeTab(MainActivity main, int entry, Class<T> screen) {
        main.binding.rlHelp.performClick();
        // Runs the tab switch before looking up entry, which lives on the Me tab.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(entry).performClick();
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return screen(screen, intent);
    }

    /** The launcher (SplashActivity) as Android starts it, then the MainActivity it opens. */
    public static MainActivity start() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = open(SplashActivity.class, launcher);
        // peek leaves the request in place so the next line can take it; the splash screen stays
        // open and tracked until close().
        Broker.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return open(MainActivity.class, shadowOf(splash).getNextStartedActivity());
    }

    /** Logs account in through the login screen, started with intent (null: as the app opens it plainly). */
    public static LoginActivity logIn(Bank.Account account, Intent intent) {
        LoginActivity login = open(LoginActivity.class, intent);
        login.binding.accountInput.setText(account.account);
        // Only the password newAccount gives works here; an account whose password was changed
        // cannot log in through this helper.
        login.binding.passwordInput.setText("secret1");
        login.binding.submitButton.performClick();
        Broker.waitFor(login::isFinishing);
        return login;
    }

    /** Logs account in through the login screen (opened plainly), then starts the main screen as the app opens it. */
    public static MainActivity startLoggedIn(Bank.Account account) {
        logIn(account, null);
        // The login screen's result is not handed on; main is opened plainly once the login has
        // finished.
        return open(MainActivity.class, null);
    }

    /** Logs account in on the login screen that screen asked for (a guest's tap), and hands its result back to screen. */
    public static LoginActivity logInFrom(Activity screen, Bank.Account account) {
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), request.intent.getComponent().getClassName());
        LoginActivity login = logIn(account, request.intent);
        // Passes the login screen's result code and data to screen as its activity result, as
        // Android would on return.
        shadowOf(screen).receiveResult(request.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        return login;
    }

    /** Sends a request through the app's HTTP layer (request is given the callback) and returns its answer, or the error. */
    public static Object answer(Consumer<JsonCallback> request) {
        // An AtomicReference, since the callback may run on another thread; a null response leaves
        // it empty, so it does not count as an answer.
        AtomicReference<Object> answer = new AtomicReference<>();
        request.accept(new JsonCallback() {
            @Override
            public void onResponse(Object response) {
                answer.set(response);
            }

            @Override
            public void onError(Request r, Exception e) {
                answer.set(e);
            }
        });
        Broker.waitFor(() -> answer.get() != null);
        return answer.get();
    }

    /** Moves the stub server's clock to noon of the coming (or this) weekday: week-bound promotions depend on it. */
    public static void marketDay(DayOfWeek day) {
        // nextOrSame keeps today when day is today, even past noon: on a Wednesday at 10:00 with
        // WEDNESDAY the skew is 7200, and at 15:00 it is -10800.
        long noon = LocalDate.now().with(TemporalAdjusters.nextOrSame(day)).atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond();
        Market.skew = noon - System.currentTimeMillis() / 1000;
    }

    /** The window shown over screen (a popup's, or the screen's own) that has a view with this id, the last opened; null if none. */
    public static View window(Activity screen, int id) {
        View found = null;
        // Looks at every window the window manager holds; a later match replaces an earlier one,
        // so the last in its list wins.
        for (View window : ((ShadowWindowManagerImpl) Shadow.extract(screen.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            View view = window.findViewById(id);
            Context context = view == null ? null : view.getContext();
            // Unwraps the view's context, wrapper by wrapper, until it is screen or no longer a
            // wrapper; a window whose view was not made under screen is skipped.
            while (context instanceof ContextWrapper && context != screen) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context == screen) {
                found = window;
            }
        }
        return found;
    }

    /** The view of a list row, after laying the list out on a phone-sized screen. */
    public static View row(RecyclerView list, int position) {
        // Measures and lays out at exactly 1080 by 1920 pixels so the list binds the rows that
        // fit; findViewHolderForAdapterPosition sees only rows that were laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Pulls a list down (refresh) or up (load more) until loaded holds and the layout is back at rest. */
    public static void pull(SmartRefreshLayout layout, boolean down, BooleanSupplier loaded) {
        // autoRefresh and autoLoadMore answer false when the layout does not start the pull, which
        // fails the assertion here.
        assertTrue(down ? layout.autoRefresh() : layout.autoLoadMore());
        Broker.waitFor(() -> {
            // Each poll advances the main looper by 100 ms of its clock so the pull animation
            // moves on; the wait ends only when Broker.answered() holds, loaded holds and the
            // layout is back at rest.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return Broker.answered() && loaded.getAsBoolean() && layout.getState() == RefreshState.None;
        });
    }
}
