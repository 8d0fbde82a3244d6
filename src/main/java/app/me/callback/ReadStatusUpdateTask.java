/*
 * Marks one feedback message as read and shown in the feedback adapter, finding it by the id held
 * in FeedbackReadCallback, and refreshes that row.
 */
package app.me.callback;

import app.trade.adapter.ServiceFeedbackAdapter;

public class ReadStatusUpdateTask implements Runnable {
    public final FeedbackReadCallback callback;

    public ReadStatusUpdateTask(FeedbackReadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ServiceFeedbackAdapter adapter= callback.holder.runnable.callback.activity.feedbackAdapter;

        long id = callback.messageId;
        int lastIndex = adapter.items.size();

        for (int i = 0; i < lastIndex; i++) {
            if (adapter.items.get(i).getId() == id) {
                adapter.items.get(i).setReadStatus(1);
                adapter.items.get(i).setShow(true);
                // The notified position is the list index plus one, so index 0 notifies position
                // 1; the loop stops at the first matching id.
                adapter.notifyItemChanged(i + 1);
                return;
            }
        }
    }

}
