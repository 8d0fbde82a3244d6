/*
 * Finds the first feedback entry whose id equals the callback's messageId, sets its read status to
 * 1, marks it shown and refreshes its row. If no id matches, nothing changes.
 */
package app.me.callback;

import app.trade.adapter.FeedbackAdapter;

public class MessageReadRunnable implements Runnable {
    public final MessageReadCallback owner;

    public MessageReadRunnable(MessageReadCallback callback) {
        this.owner = callback;
    }

    @Override
    public void run() {
        FeedbackAdapter adapter = owner.holder.activity.adapter;
        long messageId = owner.messageId;
        int size = adapter.feedbacks.size();
        for (int i = 0; i < size; i++) {
            if (adapter.feedbacks.get(i).getId() == messageId) {
                adapter.feedbacks.get(i).setReadStatus(1);
                adapter.feedbacks.get(i).setShow(true);
                // The index passed to notifyItemChanged is one more than the list index.
                adapter.notifyItemChanged(i + 1);
                // The loop stops at the first match, so a later entry with the same id stays
                // unchanged.
                break;
            }
        }
    }
}
