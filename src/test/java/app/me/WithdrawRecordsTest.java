/*
 * Covers money leaving an account that holds 1000 in real balance: saving a bank card, withdrawals
 * within and over the balance, the lock while a deposit is untraded, picking a withdrawal for a
 * complaint, and paging bonus records. Each test gets a fresh account and main screen from logIn.
 * The helpers started and withdrawWithCard chain the card screen into the withdraw screen. The
 * broker's MoneyRoutes records are asserted on, and are also edited to stand for changes made on
 * the server side.
 */
package app.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import b.i.b.ApiClient;

import broker.Bank;
import broker.Market;
import broker.MoneyRoutes;

import com.lorronia.higoTrade.Activity.MainActivity;
import com.lorronia.higoTrade.Activity.me.BankCardActivity;
import com.lorronia.higoTrade.Activity.me.ComplainActivity;
import com.lorronia.higoTrade.Activity.me.TransactionActivity;
import com.lorronia.higoTrade.Activity.me.WithdrawActivity;
import com.lorronia.higoTrade.Activity.task.MoneyListActivity;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.TransWithdrawTradeAddRequestBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.main.handlers.MainTab;
import testing.App;
import testing.Broker;
import testing.FreshInstall;

/** Money going out, from the Me tab: the bank card, withdrawals and their records, and the bonus money list. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawRecordsTest extends FreshInstall {

    /**
     * Created per test instance, so each test has its own account; logIn sets the balance before
     * the main screen starts, so the first load already sees 1000.
     */
    private final Bank.Account account = App.newAccount();
    private MainActivity main;

    @Before
    public void logIn() {
        account.real = 1000;
        main = App.startLoggedIn(account);
    }

    /** Waits for a screen to start this one (skipping others the app started before) and returns its intent. */
    private static Intent started(Activity from, Class<?> screen) {
        // A one-slot array, because the lambda may capture only effectively final locals yet must
        // hand the match back.
        Intent[] found = new Intent[1];
        Broker.waitFor(() -> {
            // Each getNextStartedActivity call removes that intent from the shadow's queue, so
            // screens started before the wanted one are dropped as the loop passes them.
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null && found[0] == null; i = shadowOf(from).getNextStartedActivity()) {
                if (screen.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The withdraw screen with a bank card saved through its card screen. */
    private ActivityController<WithdrawActivity> withdrawWithCard() {
        ActivityController<WithdrawActivity> controller = App.fromMeTab(main, R.id.btnWithdraw, WithdrawActivity.class);
        WithdrawActivity screen = controller.get();
        // Both conditions mark the screen's first load as done: no loading dialog is left and a
        // minimum amount has arrived.
        Broker.waitFor(() -> screen.loadingDialog == null && screen.minAmount > 0);
        screen.binding.textBankCardNo.performClick();
        Intent intent = started(screen, BankCardActivity.class);
        BankCardActivity card = App.open(BankCardActivity.class, intent);
        card.binding.cardNumberInput.setText("123456789012");
        card.binding.saveButton.performClick();
        Broker.waitFor(card::isFinishing);
        // Pausing and resuming the withdraw screen lets it pick up the card saved on the other
        // screen; the wait below checks the number it then shows.
        controller.pause().resume();
        Broker.waitFor(() -> "123456789012".equals(screen.binding.textBankCardNo.getText().toString()));
        return controller;
    }

    @Test
    public void aWithdrawalLowersTheBalanceAndIsListed() {
        WithdrawActivity screen = withdrawWithCard().get();
        // Before any withdrawal the counter reads 0/1.
        Broker.waitFor(() -> screen.binding.withdrawCountText.getText().toString().equals("0/1"));
        screen.binding.editAmount.setText("300");
        screen.binding.submitButton.performClick();
        Intent intent = started(screen, TransactionActivity.class);
        // The broker's balance is already lowered by the time the records screen is started: 1000
        // - 300 = 700.
        assertEquals(700.0, account.real, 0.001);
        TransactionActivity records = App.open(TransactionActivity.class, intent);
        Broker.waitFor(() -> records.withdrawItems.size() == 1);
        // The records screen is on tab 1, whose fragment is the withdrawFragment checked below.
        assertEquals(1, records.currentTab);
        assertEquals(1, records.withdrawFragment.adapter.getItemCount());
        assertEquals(main.getString(R.string.money, "300.0"),
                ((android.widget.TextView) App.row(records.withdrawFragment.binding.recyclerView, 0).findViewById(R.id.depositTv)).getText().toString());

        // The payout is refused with a remark; the next day's withdrawal, pending, takes its row on a pull.
        MoneyRoutes.withdrawals(account).get(0).status = 2;
        MoneyRoutes.withdrawals(account).get(0).remark = "The bank refused the card.";
        App.pull(records.withdrawFragment.binding.refreshLayout, true, () -> records.withdrawFragment.items.get(0).getStatus() == 2);
        assertEquals(View.VISIBLE, App.row(records.withdrawFragment.binding.recyclerView, 0).findViewById(R.id.tvRemark).getVisibility());
        // Moving the market clock a day ahead (86400 seconds) puts the second withdrawal on a
        // different day from the first. That withdrawal is placed through ApiClient directly, not
        // through the screen.
        Market.skew += 86400;
        App.answer(cb -> ApiClient.withdraw(new TransWithdrawTradeAddRequestBean("100", "123456789012"), cb));
        App.pull(records.withdrawFragment.binding.refreshLayout, true, () -> records.withdrawFragment.items.size() == 2);
        // After the pull, row 0 is the new pending withdrawal with its remark hidden; the refused
        // one has moved down a row.
        assertEquals(View.GONE, App.row(records.withdrawFragment.binding.recyclerView, 0).findViewById(R.id.tvRemark).getVisibility());
    }

    @Test
    public void aWithdrawalOverTheBalanceIsRefused() {
        WithdrawActivity screen = withdrawWithCard().get();
        screen.binding.editAmount.setText("1500");
        screen.binding.submitButton.performClick();
        // 1500 is more than the 1000 balance, so nothing is deducted and no withdrawal is
        // recorded.
        Broker.waitFor(() -> "Insufficient balance.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1000.0, account.real, 0.001);
        assertTrue(MoneyRoutes.withdrawals(account).isEmpty());
    }

    @Test
    public void anUntradedDepositLocksWithdrawalsAndOffersTheTradeTab() {
        // 500 has been deposited and not yet traded; the rule popup repeats that amount, formatted
        // as 500.0.
        account.deposited = 500;
        WithdrawActivity screen = App.fromMeTab(main, R.id.btnWithdraw, WithdrawActivity.class).get();
        Broker.waitFor(() -> screen.loadingDialog == null && screen.minAmount > 0);
        assertEquals(main.getString(R.string.transaction_progress_word), screen.binding.textBalanceTitle.getText().toString());
        screen.binding.imageWithdrawRule.performClick();
        assertEquals(main.getString(R.string.withdraw_limit_pop, "500.0"),
                ((android.widget.TextView) App.window(screen, R.id.text_rules).findViewById(R.id.text_rules)).getText().toString());
        App.window(screen, R.id.text_rules).findViewById(R.id.button_ok).performClick();

        // While locked, submitting shows a popup instead of withdrawing. Its OK button finishes
        // the screen and switches the main screen to the trade tab, and idling lets that switch
        // run.
        screen.binding.submitButton.performClick();
        App.window(screen, R.id.button_ok).findViewById(R.id.button_ok).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        assertEquals(MainTab.TRADE, main.currentTab);
        assertTrue(MoneyRoutes.withdrawals(account).isEmpty());
    }

    @Test
    public void aWithdrawalChosenForAComplaintGoesBack() {
        WithdrawActivity screen = withdrawWithCard().get();
        screen.binding.editAmount.setText("200");
        screen.binding.submitButton.performClick();
        // The withdrawal exists on the broker before the complaint screen loads, so the chooser
        // lists exactly one row.
        Broker.waitFor(() -> MoneyRoutes.withdrawals(account).size() == 1);
        ComplainActivity complain = App.fromMeTab(main, R.id.rlComplaint, ComplainActivity.class).get();
        Broker.waitFor(() -> complain.loadingDialog == null);

        // With the second complaint type checked, the transaction button starts the records screen
        // for a result.
        complain.binding.secondTypeButton.setChecked(true);
        complain.binding.transactionButton.performClick();
        Intent choose = shadowOf(complain).getNextStartedActivityForResult().intent;
        TransactionActivity records = App.open(TransactionActivity.class, choose);
        Broker.waitFor(() -> records.withdrawFragment.adapter != null && records.withdrawFragment.adapter.getItemCount() == 1);
        App.row(records.withdrawFragment.binding.recyclerView, 0).performClick();
        assertTrue(records.isFinishing());
        // Tapping a row finishes the chooser with code 601 and an intent. Replaying both into the
        // complaint screen fills in that withdrawal's tradeNo.
        assertEquals(601, shadowOf(records).getResultCode());
        shadowOf(complain).receiveResult(choose, 601, shadowOf(records).getResultIntent());
        assertEquals(MoneyRoutes.withdrawals(account).get(0).tradeNo, complain.binding.transactionText.getText().toString());
    }

    @Test
    public void bonusRecordsPageAndStopAtTheLastPage() {
        // Twelve bonus records with amounts 1 to 12, each remarked Day i. The first page holds
        // ten, newest first, which makes two pages.
        for (int i = 1; i <= 12; i++) {
            MoneyRoutes.addBonus(account, i, 2, "Check-in", "Day " + i);
        }
        MoneyListActivity list = App.fromMeTab(main, R.id.llBonusAccount, MoneyListActivity.class).get();
        Broker.waitFor(() -> list.adapter.getItemCount() == 10);
        assertEquals(2, list.totalPages);
        assertEquals("Day 12", list.adapter.records.get(0).getRemark());

        // Pulling up loads page 2, the remaining two records, with Day 1 at the end.
        App.pull(list.binding.refreshLayout, false, () -> list.adapter.getItemCount() == 12);
        assertEquals("Day 1", list.adapter.records.get(11).getRemark());

        // A pull past the last page asks for nothing, so the page stays at 2 and the count at 12.
        App.pull(list.binding.refreshLayout, false, () -> true);
        assertEquals(2, list.currentPage);
        assertEquals(12, list.adapter.getItemCount());
        assertFalse(list.binding.imageView.getVisibility() == View.VISIBLE);
    }
}
