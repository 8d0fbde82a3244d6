/*
 * Shows a complaint form as the first row, followed by one row per feedback entry, so every item
 * row is shifted down by one. The submit button reads the activity held by the ComplainCallback
 * passed in as callback. It checks the selected order, the subject and the typed content in that
 * order, then either posts a complaint request or shows a toast for the first missing field. Item
 * rows show the message and reply with a status icon, expand or collapse on tap, and ask the
 * server to mark an unread replied item as read.
 */
package app.trade.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.me.callback.ComplainCallback;
import app.me.callback.ComplainSubmitCallback;
import app.me.callback.MessageReadCallback;
import b.i.b.ApiClient;
import c.a.a.a.Analytics;
import c.c.a.session.ComplainResultListener;
import c.e.a.HttpRequest;
import com.google.gson.Gson;
import com.lorronia.higoTrade.Activity.me.ComplainActivity;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.RequestComplaintBean;
import com.lorronia.higoTrade.net.http.bean.RequestReadBean;
import com.lorronia.higoTrade.net.http.bean.TrasnFeedBackListResponseBean;

import java.util.ArrayList;
import java.util.List;

public class FeedbackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter's own list. The constructor clears it and adds the caller's entries, so later
     * additions or removals in the caller's list don't reach this adapter.
     */
    public List<TrasnFeedBackListResponseBean.feedbackList> feedbacks = new ArrayList<>();
    /**
     * Both the submit handler and the read request cast this to ComplainCallback, and the submit
     * handler also needs it non-null.
     */
    public ComplainResultListener callback;

    public FeedbackAdapter(List<TrasnFeedBackListResponseBean.feedbackList> feedbacks, ComplainResultListener callback) {
        this.feedbacks.clear();
        // A null argument throws here, since addAll needs a collection.
        this.feedbacks.addAll(feedbacks);
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // View type 0 builds the form header; any other type builds a feedback row.
        if (viewType == 0) {
            View view = Analytics.inflate(parent, R.layout.complaint_adapter_item_top, parent, false);
            new FeedbackHeaderHolder(view);
            viewHolder = new FeedbackHeaderHolder(view);
        } else {
            View view = Analytics.inflate(parent, R.layout.feed_adapter_item, parent, false);
            viewHolder = new FeedbackItemHolder(view);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, so each later position maps to feedback index position
        // minus one.
        return position == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // One extra row is counted for the header, so an empty list still shows the form.
        return feedbacks.size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            FeedbackHeaderHolder header = (FeedbackHeaderHolder) holder;
            // The header reads the refresh flag of the first feedback entry (position is 0 here).
            // When that flag is set, the typed content is cleared.
            if (feedbacks.size() > 0) {
                if (feedbacks.get(position).isRefresh()) {
                    header.contentEdit.setText("");
                }
            }
            // A new listener is attached on each bind of the header. It reads the typed content at
            // click time, not at bind time.
            header.submitText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ComplainResultListener listener = callback;
                    String content = header.contentEdit.getText().toString();
                    ComplainActivity activity = ((ComplainCallback) listener).activity;
                    int messageId;
                    // selectedOrder must be non-null. An empty value means no order was picked, so
                    // the order toast wins over all later checks.
                    if (activity.selectedOrder.equals("")) {
                        messageId = R.string.select_order;
                    } else {
                        String subject = Analytics.getInputText(activity.binding.subjectEdit);
                        if (subject.equals("")) {
                            messageId = R.string.input_what_up;
                        } else {
                            // Only non-empty content sends the request; empty content falls
                            // through to the complain_hint toast.
                            if (content != null && !content.equals("")) {
                                activity.showLoading();
                                activity.binding.typeOneCheck.isChecked();
                                // The second checkbox picks type 2. Anything else, including
                                // neither box being checked, sends type 1.
                                int type = activity.binding.typeTwoCheck.isChecked() ? 2 : 1;
                                RequestComplaintBean bean = new RequestComplaintBean(content, type, activity.selectedOrder, subject);
                                ComplainSubmitCallback submitCallback = new ComplainSubmitCallback(activity);
                                HttpRequest.RequestBuilder request = Analytics.newRequest();
                                request.url = "https://api.trade.example/app/common/complaint/create";
                                request.body = new Gson().toJson(bean);
                                request.execute(submitCallback);
                                // Returning here skips the toast below, which only the three
                                // failure paths reach, each with its own message id.
                                return;
                            }
                            messageId = R.string.complain_hint;
                        }
                    }
                    activity.showToast(activity.getString(messageId));
                }
            });
        } else {
            FeedbackItemHolder itemHolder = (FeedbackItemHolder) holder;
            // 加上头之后 往后移一
            TrasnFeedBackListResponseBean.feedbackList feedback = feedbacks.get(position - 1);
            itemHolder.titleText.setText(feedback.getLeaveContent());
            itemHolder.contentText.setText(feedback.getReplyContent());
            // Read status 1 picks the replied icon. An unread item gets the other icon when it has
            // a reply, and the waiting icon without one.
            if (feedback.getReadStatus() == 1) {
                itemHolder.statusImage.setImageResource(R.mipmap.feedback_replay_icon);
            } else {
                if (feedback.getReplyContent() != null) {
                    itemHolder.statusImage.setImageResource(R.mipmap.feedback_no_replay_icon);
                } else {
                    itemHolder.statusImage.setImageResource(R.drawable.feedback_wait_icon);
                }
            }

            // Expanded state lives on the feedback item, so it survives scrolling. Both states are
            // applied at bind time, so a recycled row shows the state of the item it now holds.
            if (feedback.isShow()) {
                itemHolder.contentText.setVisibility(View.VISIBLE);
                itemHolder.arrowImage.setBackgroundResource(R.mipmap.faq_arrow_down);
            } else {
                itemHolder.contentText.setVisibility(View.GONE);
                itemHolder.arrowImage.setBackgroundResource(R.mipmap.faq_arrow_right);
            }

            // The listener captures this row's feedback and holder, repeats the bind-time
            // visibility change, and writes the new flag back to the item.
            itemHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (feedback.isShow()) {
                        itemHolder.contentText.setVisibility(View.GONE);
                        itemHolder.arrowImage.setBackgroundResource(R.mipmap.faq_arrow_right);
                        feedback.setShow(false);
                    } else {
                        itemHolder.contentText.setVisibility(View.VISIBLE);
                        itemHolder.arrowImage.setBackgroundResource(R.mipmap.faq_arrow_down);
                        feedback.setShow(true);
                    }
                    if (feedback.getReadStatus() == 0) { // 未读消息 回传标志变为已读
                        // The read request is sent only for an unread item that has a reply, and
                        // only while a callback is set. Its id goes both into the request and into
                        // the result callback.
                        if (null != callback && null != feedback.getReplyContent()) {
                            long id = feedback.getId();
                            ComplainCallback complainCallback = (ComplainCallback) callback;
                            ApiClient.markRead(new RequestReadBean(id), new MessageReadCallback(complainCallback, id));
                        }
                    }
                }
            });
        }
    }

    /**
     * Header row views: the complaint text field and the submit button.
     */
    public class FeedbackHeaderHolder extends RecyclerView.ViewHolder {
        public EditText contentEdit;
        public TextView submitText;

        public FeedbackHeaderHolder(@NonNull View itemView) {
            super(itemView);
            contentEdit = itemView.findViewById(R.id.feed_edit_cont);
            submitText = itemView.findViewById(R.id.feed_txt_submit);
        }
    }

    /**
     * Feedback row views: message, reply, arrow, status icon and the tappable row layout.
     */
    public class FeedbackItemHolder extends RecyclerView.ViewHolder {
        public TextView titleText, contentText;
        public ImageView arrowImage, statusImage;
        public RelativeLayout itemLayout;

        public FeedbackItemHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.item);
            titleText = itemView.findViewById(R.id.title);
            contentText = itemView.findViewById(R.id.content);
            arrowImage = itemView.findViewById(R.id.rightIm);
            statusImage = itemView.findViewById(R.id.iv_feedback);
        }
    }
}
