/*
 * Drives the deposit screen from the app's Me tab against the broker and checks what the server
 * records. Each test opens the screen through openDeposit, which waits until both the channel and
 * amount adapters are filled, and then works the screen's views directly. The paid-order tests
 * create an order with the pay button and read its trade number from MoneyRoutes. They then flip
 * the order to paid on the broker and run single poller ticks through poll, so the order of
 * markPaid and poll decides whether the screen finishes. Balances are read from the shared
 * Bank.Account fields that the server credits.
 */
package app.deposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import broker.Bank;
import broker.MoneyRoutes;

import com.lorronia.higoTrade.Activity.MainActivity;
import com.lorronia.higoTrade.Activity.deposit.DepositActivity;
import com.lorronia.higoTrade.R;
import com.razorpay.Checkout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import testing.App;
import testing.Broker;
import testing.FreshInstall;

/** Deposit from the Me tab: channels and bonus tiers, the limits, and a polled order that gets paid. */
@RunWith(RobolectricTestRunner.class)
public class DepositTest extends FreshInstall {

    /**
     * One fresh account per test instance: the app logs in as it, and the server credits its real
     * and bonus fields, which the assertions read.
     */
    private final Bank.Account account = App.newAccount();

    /** Logged in, Me tab, Deposit, and the deposit screen with its channels and tiers loaded. */
    private DepositActivity openDeposit() {
        DepositActivity deposit = App.fromMeTab(App.startLoggedIn(account), R.id.btnDeposit, DepositActivity.class).get();
        // Both adapters are filled from server answers that come off the main thread, so the test
        // waits for them instead of asserting right after start.
        Broker.waitFor(() -> deposit.channelAdapter.getCount() > 0 && deposit.amountAdapter != null);
        return deposit;
    }

    @Test
    public void listsChannelsAndBonusTiers() {
        DepositActivity deposit = openDeposit();
        assertEquals(4, deposit.binding.channelGrid.getAdapter().getCount());
        assertEquals("UPI", deposit.channelName);
        // Worked numbers: amount slot 1 is 500, so the default 5% tier gives the reward of 25
        // checked below, and the 10% tier gives 50; tier index 1 maps to activity id 2 and index 2
        // to id 3.
        assertEquals(Arrays.asList("0%", "5%", "10%"), deposit.binding.bonusSelectView.items);
        // The tier marked default is selected, with its rewards on the amount grid.
        assertEquals(1, deposit.binding.bonusSelectView.selectedIndex);
        assertEquals(2, deposit.activityId);
        assertEquals(6, deposit.binding.amountGrid.getAdapter().getCount());
        assertEquals(Integer.valueOf(25), deposit.amountAdapter.bonuses.get(1));

        deposit.binding.bonusSelectView.selectListener.onSelect(2);
        assertEquals(3, deposit.activityId);
        assertEquals(Integer.valueOf(50), deposit.amountAdapter.bonuses.get(1));

        // The item click on position 2 picks the third channel, and that choice also sets infoFlag
        // to 1.
        deposit.binding.channelGrid.performItemClick(null, 2, 2);
        assertEquals("NetBanking", deposit.channelName);
        assertEquals(1, deposit.infoFlag);
    }

    @Test
    public void withNoBonusRunningTheAmountsShowWithoutRewards() {
        // Set before the screen opens, so the first channel and tier answers already see it; the
        // amounts still come, but with no tiers the activity id stays 0.
        account.state.put("noBonus", true);
        DepositActivity deposit = openDeposit();
        assertEquals(6, deposit.binding.amountGrid.getAdapter().getCount());
        assertTrue(deposit.binding.bonusSelectView.items.isEmpty());
        assertEquals(0, deposit.activityId);
    }

    @Test
    public void anAmountUnderTheMinimumIsRefused() {
        DepositActivity deposit = openDeposit();
        deposit.binding.amountInput.setText("50");
        deposit.binding.payButton.performClick();
        // The refusal toast is posted to the main looper, so the looper is idled before the toast
        // is read; no deposit order may reach the server.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(deposit.getString(R.string.trade_min, MoneyRoutes.DEPOSIT_MIN), ShadowToast.getTextOfLatestToast());
        assertTrue(MoneyRoutes.deposits(account).isEmpty());
    }

    @Test
    public void aPolledOrderPaidCreditsAmountAndBonusOnce() throws Exception {
        DepositActivity deposit = openDeposit();
        // Slot 1 of the amount grid fills the input with 500, the amount whose reward of 25 the
        // default tier shows.
        deposit.binding.amountGrid.performItemClick(null, 1, 1);
        assertEquals("500", deposit.binding.amountInput.getText().toString());
        deposit.binding.payButton.performClick();
        // UPI pays in the browser, and the screen polls the order.
        Broker.waitFor(() -> deposit.timer != null);
        Intent browser = shadowOf(deposit).getNextStartedActivity();
        // Other activities may be started first, so started intents are taken off one by one until
        // the chooser appears; the assertion after the loop fails if none was started.
        while (browser != null && !Intent.ACTION_CHOOSER.equals(browser.getAction())) {
            browser = shadowOf(deposit).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_CHOOSER, browser.getAction());
        // The order just created is the account's first deposit record.
        String tradeNo = MoneyRoutes.deposits(account).get(0).tradeNo;

        // A tick before payment: the order is still unpaid, so the screen stays open and nothing
        // is credited.
        poll(deposit, tradeNo);
        assertFalse(deposit.isFinishing());
        assertEquals(0.0, account.real, 0.001);

        // markPaid returns true only on the change to paid; the second call below returns false
        // and the bonus stays at 25, so the amount and the reward are credited once.
        assertTrue(MoneyRoutes.markPaid(tradeNo));
        poll(deposit, tradeNo);
        Broker.waitFor(deposit::isFinishing);
        // The screen finishes with the amount, 500, both as the result code and as the amount
        // extra.
        assertEquals(500, shadowOf(deposit).getResultCode());
        assertEquals("500", shadowOf(deposit).getResultIntent().getStringExtra("amount"));
        assertEquals(500.0, account.real, 0.001);
        assertEquals(25.0, account.bonus, 0.001);
        assertFalse(MoneyRoutes.markPaid(tradeNo));
        assertEquals(25.0, account.bonus, 0.001);
    }

    @Test
    public void razorpayAnswersUnpaidUntilATestMarksThePaymentPaid() throws Exception {
        DepositActivity deposit = openDeposit();
        // Position 3 is the Razorpay channel, which pays through Checkout.
        deposit.binding.channelGrid.performItemClick(null, 3, 3);
        assertEquals(DepositActivity.RAZORPAY, deposit.channelName);
        deposit.binding.amountInput.setText("500");
        deposit.binding.payButton.performClick();
        // With no payment marked, Checkout answers unpaid: the toast appears and nothing is
        // credited.
        Broker.waitFor(() -> "Payment not completed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0.0, account.real, 0.001);

        // Only the next Checkout payment counts as paid, with the id pay_1.
        Checkout.markNextPaymentPaid("pay_1");
        deposit.binding.payButton.performClick();
        Broker.waitFor(() -> deposit.timer != null);
        // Index 1 is read because the refused first attempt also left a deposit record.
        String tradeNo = MoneyRoutes.deposits(account).get(1).tradeNo;
        assertTrue(MoneyRoutes.markPaid(tradeNo));
        poll(deposit, tradeNo);
        Broker.waitFor(deposit::isFinishing);
        assertEquals(500, shadowOf(deposit).getResultCode());
        assertEquals(500.0, account.real, 0.001);
    }

    /** One tick of the screen's poller, waiting for its answer. */
    private static void poll(DepositActivity deposit, String tradeNo) throws InterruptedException {
        // The task is built for the given order and run on the test thread; the 500 ms sleep lets
        // its answer arrive, and idling the main looper then runs what that answer posted, such as
        // finishing the screen.
        PayResultTask tick = new PayResultTask(deposit, tradeNo);
        tick.run();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
