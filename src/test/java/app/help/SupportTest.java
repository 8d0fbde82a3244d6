/*
 * Walks the support screens reached from the logged-in main screen: customer feedback, complaints
 * tied to a chosen deposit, the FAQ pager and the Help tab's unread badge. setUp logs a fresh
 * account in, and each test opens its screen from the Me tab or the Help tab, then reads and
 * writes rows through App.row. The feedback and complaint lists keep the input form in row 0, so
 * entries begin at row 1, and submit always types into that form. Replies are made due by moving
 * Market.skew forward, and the old value is put back in a finally block. Two tests only check that
 * work posted to a closed screen does not throw.
 */
package app.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.main.handlers.MainTab;
import b.i.b.ApiClient;
import broker.Bank;
import broker.Market;
import broker.SupportRoutes;
import com.lorronia.higoTrade.Activity.MainActivity;
import com.lorronia.higoTrade.Activity.me.ComplainActivity;
import com.lorronia.higoTrade.Activity.me.FAQActivity;
import com.lorronia.higoTrade.Activity.me.FeedBackActivity;
import com.lorronia.higoTrade.Activity.me.TransactionActivity;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.TransRechargeTradeaddResquest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import testing.App;
import testing.Broker;
import testing.FreshInstall;

/** Customer support, complaints, the FAQ and the Help tab's badges, opened from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SupportTest extends FreshInstall {

    /**
     * Shared by the app session and the server; the server's stored messages and badge count for
     * this account are read from it.
     */
    private final Bank.Account account = App.newAccount();
    private MainActivity main;

    @Before
    public void setUp() {
        main = App.startLoggedIn(account);
    }

    /**
     * Row 0 is the form row of both the feedback and the complaint lists; its text box is filled
     * before the submit view is clicked, so the server gets the typed text.
     */
    private static void submit(RecyclerView list, String text) {
        ((EditText) App.row(list, 0).findViewById(R.id.feed_edit_cont)).setText(text);
        App.row(list, 0).findViewById(R.id.feed_txt_submit).performClick();
    }

    @Test
    public void submittedFeedbackIsListedAndABlankOneIsRefused() {
        FeedBackActivity screen = App.fromMeTab(main, R.id.rlCustomerSupport, FeedBackActivity.class).get();
        // The adapter exists only once the first list answer has come.
        Broker.waitFor(() -> screen.adapter != null);
        RecyclerView list = screen.binding.recyclerView;
        assertEquals(SupportRoutes.EMAIL, ((TextView) App.row(list, 0).findViewById(R.id.mailTv)).getText().toString());
        // A ten-digit phone number is offered too.
        assertEquals(View.VISIBLE, App.row(list, 0).findViewById(R.id.relativeWhat).getVisibility());
        assertEquals(SupportRoutes.PHONE, ((TextView) App.row(list, 0).findViewById(R.id.phoneTv)).getText().toString());

        // Spaces alone count as blank: a toast asks for text and no entry is added.
        submit(list, "   ");
        Broker.waitFor(() -> "Please write your feedback.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, screen.adapter.items.size());

        submit(list, "The chart stops after an hour");
        Broker.waitFor(() -> screen.adapter.items.size() == 1);
        // Row 1 is the first entry, below the form.
        View item = App.row(list, 1);
        assertEquals("The chart stops after an hour", ((TextView) item.findViewById(R.id.title)).getText().toString());
        // The service has not replied yet.
        assertNull(screen.adapter.items.get(0).getReplyContent());
        // After a successful submit the form's box is emptied.
        assertEquals("", ((EditText) App.row(list, 0).findViewById(R.id.feed_edit_cont)).getText().toString());
    }

    @Test
    public void complaintAboutAChosenDepositIsListedWithItsType() {
        // A deposit of 500 is recorded for the account before the screen opens, so the records
        // screen has exactly one deposit to choose.
        App.answer(cb -> ApiClient.addRechargeTrade(new TransRechargeTradeaddResquest("500"), cb));
        ComplainActivity screen = App.fromMeTab(main, R.id.rlComplaint, ComplainActivity.class).get();
        // The loading dialog is cleared once the screen's first load is answered.
        Broker.waitFor(() -> screen.loadingDialog == null);

        // Deposit is the type checked first; the records open on their deposit tab, without tabs.
        screen.binding.transactionButton.performClick();
        // Robolectric only records activities started for result, so the records screen is built
        // from the captured intent and its result is handed back by hand.
        Intent choose = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(0, choose.getIntExtra("defaultPosition", -1));
        assertTrue(choose.getBooleanExtra("isHideTab", false));
        TransactionActivity records = App.open(TransactionActivity.class, choose);
        Broker.waitFor(() -> records.depositFragment.adapter != null && records.depositFragment.adapter.getItemCount() == 1);
        App.row(records.depositFragment.recyclerView, 0).performClick();
        assertTrue(records.isFinishing());
        // Picking a record finishes with result code 600; receiveResult delivers that result to
        // the complaint screen as if the records screen had closed.
        assertEquals(600, shadowOf(records).getResultCode());
        shadowOf(screen).receiveResult(choose, 600, shadowOf(records).getResultIntent());
        // The trade number of that single deposit is what the complaint screen must show.
        String tradeNo = broker.MoneyRoutes.deposits(account).get(0).tradeNo;
        assertEquals(tradeNo, screen.binding.transactionText.getText().toString());
        assertEquals(View.VISIBLE, screen.binding.transactionLayout.getVisibility());

        // The subject box holds a ten-digit number when the complaint is sent.
        screen.binding.subjectEdit.setText("9876543210");
        submit(screen.binding.recyclerView, "The money left my bank but is not here");
        Broker.waitFor(() -> screen.adapter.feedbacks.size() == 1);
        assertEquals("The money left my bank but is not here",
                ((TextView) App.row(screen.binding.recyclerView, 1).findViewById(R.id.title)).getText().toString());
        // The server keeps the complaint with type 1, the deposit type checked first, together
        // with the chosen trade number.
        SupportRoutes.Message kept = SupportRoutes.messages(account, "complaint").get(0);
        assertEquals(1, kept.type);
        assertEquals(tradeNo, kept.tradeNo);

        // A second complaint reloads the list: the row that was opened shows its new entry shut.
        App.row(screen.binding.recyclerView, 1).performClick();
        submit(screen.binding.recyclerView, "Still not here");
        Broker.waitFor(() -> screen.adapter.feedbacks.size() == 2);
        assertEquals(View.GONE, App.row(screen.binding.recyclerView, 1).findViewById(R.id.content).getVisibility());
        // Row 2, the older entry, is shut as well.
        assertEquals(View.GONE, App.row(screen.binding.recyclerView, 2).findViewById(R.id.content).getVisibility());
    }

    /** Opens customer support from the Help tab's card. */
    private FeedBackActivity openFromHelp(HelpFragment help) {
        // The card starts customer support for result from the main screen; the intent is taken
        // from main's shadow and the screen is built from it.
        help.binding.secondConstraintLayout.performClick();
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        FeedBackActivity screen = App.open(FeedBackActivity.class, intent);
        // Waiting for both the adapter and the cleared loading dialog means the first list answer
        // has been shown.
        Broker.waitFor(() -> screen.adapter != null && screen.loadingDialog == null);
        return screen;
    }

    @Test
    public void readingAReplyLowersTheBadge() {
        main.selectTab(MainTab.HELP);
        // Idling attaches the Help fragment, so main.helpFragment and its binding are set.
        shadowOf(Looper.getMainLooper()).idle();
        HelpFragment help = main.helpFragment;
        assertEquals("Help", help.binding.titleBar.titleText.getText().toString());
        FeedBackActivity screen = openFromHelp(help);
        submit(screen.binding.recyclerView, "When are trades settled?");
        Broker.waitFor(() -> screen.adapter.items.size() == 1);
        // The back arrow finishes the screen with result 410.
        screen.binding.titleBar.backImage.performClick();
        assertEquals(410, shadowOf(screen).getResultCode());

        // The old skew is kept so that the finally block puts the server clock back even when a
        // wait fails.
        long skew = Market.skew;
        // Moving the clock forward by REPLY_AFTER makes the reply to the feedback due.
        Market.skew += SupportRoutes.REPLY_AFTER;
        try {
            // The service replies: the Help tab shows the unread reply on its badge.
            Broker.waitFor(() -> Integer.valueOf(1).equals(account.state.get("feedBackNum")));
            // Pausing and resuming main makes the Help tab ask for its badge again.
            App.controller(main).pause().resume();
            Broker.waitFor(() -> help.binding.fourthTextView.getVisibility() == View.VISIBLE);
            assertEquals("1", help.binding.fourthTextView.getText().toString());

            FeedBackActivity again = openFromHelp(help);
            Broker.waitFor(() -> again.adapter.items.size() == 1);
            View item = App.row(again.binding.recyclerView, 1);
            // Clicking an entry expands it; the adapter item's read status then turns to 1, and
            // that is what clears the badge further down.
            item.performClick();
            assertEquals(View.VISIBLE, item.findViewById(R.id.content).getVisibility());
            assertTrue(((TextView) item.findViewById(R.id.content)).getText().toString().startsWith("Thank you"));
            Broker.waitFor(() -> again.adapter.items.get(0).getReadStatus() == 1);

            // A new feedback reloads the list: its row, which showed the opened reply, is shut and waiting.
            submit(again.binding.recyclerView, "Can I change my number?");
            Broker.waitFor(() -> again.adapter.items.size() == 2);
            View fresh = App.row(again.binding.recyclerView, 1);
            assertEquals(View.GONE, fresh.findViewById(R.id.content).getVisibility());
            // The waiting icon is checked through the resource id its drawable was created from.
            assertEquals(R.drawable.feedback_wait_icon,
                    shadowOf(((ImageView) fresh.findViewById(R.id.iv_feedback)).getDrawable()).getCreatedFromResId());
            assertEquals(View.GONE, App.row(again.binding.recyclerView, 2).findViewById(R.id.content).getVisibility());

            again.binding.titleBar.backImage.performClick();
            // With the reply read, resuming main asks for the badge again, and the badge is
            // hidden.
            App.controller(main).pause().resume();
            Broker.waitFor(() -> help.binding.fourthTextView.getVisibility() == View.GONE);
        } finally {
            Market.skew = skew;
        }
    }

    @Test
    public void badgesAnsweredAsTheScreenClosesAreDropped() {
        // Nothing else is on its way to the screen: the feed has shown the chart, every answer is shown.
        Broker.waitFor(() -> main.tradeFragment.binding.contactsChart.getVisibility() == View.VISIBLE && Broker.answered());
        // The Help tab asks for its badges: answered, then the screen is closed before the main thread shows them.
        main.selectTab(MainTab.HELP);
        // Running the pending transaction attaches the Help fragment now, so its badge requests
        // are sent before the screen closes.
        main.getSupportFragmentManager().executePendingTransactions();
        // Waits until their answers are queued on the main looper but not yet run.
        Broker.waitForAnswersQueued();
        // Closing destroys main while those answers are still queued; the test has no assertion
        // and fails only if running them throws.
        App.controller(main).close();
        // What they posted runs now, on the closed screen, and must not fail.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void faqPagesShowTheThreeSections() {
        FAQActivity screen = App.fromMeTab(main, R.id.rlFaq, FAQActivity.class).get();
        // All three pages load their questions separately, so the wait covers each list.
        Broker.waitFor(() -> screen.tradeFragment.qaList.size() > 0 && screen.depositFragment.qaList.size() > 0
                && screen.withdrawFragment.qaList.size() > 0);
        assertEquals("How do I place a trade?", ((TextView) App.row(screen.tradeFragment.recyclerView, 0).findViewById(R.id.title)).getText().toString());
        assertEquals("How do I deposit?", ((TextView) App.row(screen.depositFragment.recyclerView, 0).findViewById(R.id.title)).getText().toString());

        // The withdraw tab moves the pager to page 2.
        screen.findViewById(R.id.tabWithdraw).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, screen.viewPager.getCurrentItem());
        View question = App.row(screen.withdrawFragment.recyclerView, 0);
        assertEquals("How do I withdraw?", ((TextView) question.findViewById(R.id.title)).getText().toString());
        // Clicking a question expands its answer view.
        question.performClick();
        assertEquals(View.VISIBLE, question.findViewById(R.id.llContent).getVisibility());
        // Its row, bound to the next (shut) question as scrolling would, shows it shut.
        screen.withdrawFragment.recyclerView.getAdapter().bindViewHolder(screen.withdrawFragment.recyclerView.getChildViewHolder(question), 1);
        assertEquals(View.GONE, question.findViewById(R.id.llContent).getVisibility());
    }

    @Test
    public void faqPagesAreShownAgainAfterARotation() {
        ActivityController<FAQActivity> controller = App.fromMeTab(main, R.id.rlFaq, FAQActivity.class);
        Broker.waitFor(() -> controller.get().depositFragment.qaList.size() > 0);
        // recreate destroys the activity and builds a new one, as a rotation does;
        // controller.get() then returns the new instance, whose lists must load again.
        controller.recreate();
        FAQActivity screen = controller.get();
        Broker.waitFor(() -> screen.depositFragment.qaList.size() > 0);
        assertEquals("How do I deposit?", ((TextView) App.row(screen.depositFragment.recyclerView, 0).findViewById(R.id.title)).getText().toString());
    }
}
