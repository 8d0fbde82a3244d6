/*
 * Drives the support and feedback list. One header row holds the feedback box, the email row and
 * the phone row, and each feedback entry below it expands to show its reply. Click handlers cast
 * the listener to ServiceCallback and reach FeedBackActivity through runnable.callback.activity
 * for loading, mail, clipboard and toasts. Submit posts new feedback as JSON. Opening an unread
 * entry that has a reply sends a read report through ApiClient.markRead. Each entry keeps its own
 * expanded state.
 */
package app.trade.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.ToastTask;
import app.me.callback.ServiceCallback;
import app.me.callback.FeedBackSubmitCallback;
import app.me.callback.FeedbackReadCallback;
import c.e.a.HttpRequest.RequestBuilder;
import c.c.a.session.LoginListener;
import c.c.a.session.UserSession;
import c.a.a.a.Analytics;
import b.i.b.ApiClient;

import com.lorronia.higoTrade.Activity.me.FeedBackActivity;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.RequestReadBean;
import com.lorronia.higoTrade.net.http.bean.TransFeedBackRequestBean;
import com.lorronia.higoTrade.net.http.bean.TrasnFeedBackListResponseBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Position 0 is the header with the feedback box and contact rows. Feedback entries follow, so
 * entry k sits at position k + 1.
 */
public class ServiceFeedbackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Only the email tap checks for an empty address. The header always shows this text and never
     * hides the email row.
     */
    public String email = "";
    /**
     * Only the entry click checks this for null. Header clicks cast it without a check.
     */
    public LoginListener listener;
    /**
     * Filled only in the constructor. Nothing in this adapter adds or removes entries after that.
     */
    public List<TrasnFeedBackListResponseBean.feedbackList> items = new ArrayList();
    /**
     * Shown as text even when it does not parse. The parse only decides whether the phone row is
     * visible.
     */
    public String phone = "";

    /**
     * Holds one feedback entry's row, which shows the user's text as the title, the reply as
     * content, an expand arrow and a status icon.
     */
    public class FeedbackItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView arrowIcon;
        public TextView contentView;
        public ImageView feedbackIcon;
        public RelativeLayout itemLayout;
        public TextView titleView;

        public FeedbackItemViewHolder(View view) {
            super(view);
            this.itemLayout = (RelativeLayout) view.findViewById(R.id.item);
            this.titleView = (TextView) view.findViewById(R.id.title);
            this.contentView = (TextView) view.findViewById(R.id.content);
            this.arrowIcon = (ImageView) view.findViewById(R.id.rightIm);
            this.feedbackIcon = (ImageView) view.findViewById(R.id.iv_feedback);
        }
    }

    /**
     * Holds the header's input box, submit button and the email and phone rows with their text
     * views.
     */
    public class FeedbackTopViewHolder extends RecyclerView.ViewHolder {
        public EditText feedbackEdit;
        public TextView submitButton;
        public RelativeLayout emailLayout;
        public RelativeLayout whatLayout;
        public TextView emailText;
        public TextView phoneText;

        public FeedbackTopViewHolder(View view) {
            super(view);
            this.feedbackEdit = (EditText) view.findViewById(R.id.feed_edit_cont);
            this.submitButton = (TextView) view.findViewById(R.id.feed_txt_submit);
            this.emailLayout = (RelativeLayout) view.findViewById(R.id.relativeEmail);
            this.whatLayout = (RelativeLayout) view.findViewById(R.id.relativeWhat);
            this.emailText = (TextView) view.findViewById(R.id.mailTv);
            this.phoneText = (TextView) view.findViewById(R.id.phoneTv);
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty feedback list still shows it.
        return this.items.size() + 1;
    }

    @Override
    public int getItemViewType(int i) {
        // Type 0 is the header and 1 a feedback entry; both create and bind branch on these
        // values.
        if (i == 0) {
            return 0;
        }
        return 1;
    }

    /**
     * Entries are copied into this adapter's own list, so later changes to the caller's list are
     * not seen. The listener must be a non-null ServiceCallback, since every click handler casts
     * it and follows its runnable chain. The email must be non-null for the email row's isEmpty
     * check.
     */
    public ServiceFeedbackAdapter(List<TrasnFeedBackListResponseBean.feedbackList> list, LoginListener listener, String email, String phone) {
        this.items.clear();
        // A null list would throw here, because addAll needs a collection.
        this.items.addAll(list);
        this.listener = listener;
        this.email = email;
        this.phone = phone;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder;
        Context context = viewGroup.getContext();
        // i here is the view type from getItemViewType, not a position.
        if (i == 0) {
            // Inflated without a parent, so layout_ attributes on the root element of these
            // layouts are ignored and the layout manager's defaults apply.
            View inflate = View.inflate(context, R.layout.faq_adapter_item_top, null);
            new FeedbackTopViewHolder(inflate);
            viewHolder = new FeedbackTopViewHolder(inflate);
        } else {
            // Entry rows are also inflated without a parent, so they get the same default layout
            // parameters.
            viewHolder = new FeedbackItemViewHolder(View.inflate(context, R.layout.feed_adapter_item, null));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The type is worked out again from the position. It matches the holder, because the
        // holder was created for that same type.
        int itemViewType = getItemViewType(i);
        if (itemViewType == 0) {
            FeedbackTopViewHolder topViewHolder = (FeedbackTopViewHolder) holder;
            // The header has no entry of its own, so the refresh flag comes from the first
            // feedback entry. The size check covers an empty list.
            if (this.items.size() > 0 && this.items.get(i).isRefresh()) {
                topViewHolder.feedbackEdit.setText("");
            }
            // Every bind sets a new listener, which replaces the old one, so a recycled header
            // never keeps a stale handler.
            topViewHolder.submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LoginListener listener = ServiceFeedbackAdapter.this.listener;
                    // The text is read when the button is tapped, not when the row is bound.
                    String content = topViewHolder.feedbackEdit.getText().toString();
                    FeedBackActivity activity = ((ServiceCallback) listener).runnable.callback.activity;
                    // Empty input sends nothing and shows no loading. Whitespace-only text is
                    // still submitted.
                    if (content != null && !content.equals("")) {
                        activity.showLoading();
                        // The request body is this bean serialized by Gson. FeedBackSubmitCallback
                        // gets the activity, so it can act on the reply.
                        TransFeedBackRequestBean bean = new TransFeedBackRequestBean(content, 1);
                        FeedBackSubmitCallback callback = new FeedBackSubmitCallback(activity);
                        // This handler never hides the loading it showed. It stays up until code
                        // outside this method dismisses it.
                        RequestBuilder request = Analytics.newRequest();
                        request.url = "https://api.trading.example/app/common/feedback/create";
                        request.body = new Gson().toJson(bean);
                        request.execute(callback);
                    }
                }
            });
            topViewHolder.emailText.setText(this.email);
            // The phone entry is shown only when the number parses as a whole number
            boolean isNumber = true;
            try {
                // A null, empty or non-digit phone fails here. A leading plus sign and ten or more
                // digits, such as "+919876543210", parse.
                Long.parseLong(this.phone);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                isNumber = false;
            }
            if (isNumber) {
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden row takes no space.
                topViewHolder.whatLayout.setVisibility(0);
            } else {
                topViewHolder.whatLayout.setVisibility(8);
            }
            // The number is set even when the row is hidden, so it is already there if a later
            // bind shows the row.
            topViewHolder.phoneText.setText(this.phone);
            topViewHolder.emailLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ServiceFeedbackAdapter adapter = ServiceFeedbackAdapter.this;
                    ServiceCallback callback = (ServiceCallback) adapter.listener;
                    String email = adapter.email;
                    // With no email the tap does nothing. SENDTO with a mailto: URI limits the
                    // chooser to mail apps, and the subject carries the account from UserSession.
                    if (!email.isEmpty()) {
                        Activity activity = callback.runnable.callback.activity;
                        Uri uri = Uri.parse("mailto:");
                        Intent intent = new Intent("android.intent.action.SENDTO");
                        intent.setData(uri);
                        // EXTRA_EMAIL takes an array, so the single address is wrapped in a
                        // one-item array.
                        intent.putExtra("android.intent.extra.EMAIL", new String[]{email});
                        // The subject is "Account:" with the user name appended, so a user name u
                        // gives "Account:u".
                        intent.putExtra("android.intent.extra.SUBJECT",
                                Analytics.newBuilder("Account:").append(UserSession.getUserName()).toString());
                        // A failure to open the chooser is logged, and the tap has no other
                        // effect.
                        try {
                            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.customer_support_email)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            topViewHolder.whatLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ServiceFeedbackAdapter adapter = ServiceFeedbackAdapter.this;
                    LoginListener listener = adapter.listener;
                    String phone = adapter.phone;
                    ServiceCallback callback = (ServiceCallback) listener;
                    // The stored phone string is copied, not the text shown in the view.
                    callback.runnable.callback.activity.clipboard.setText(phone);
                    FeedBackActivity activity = callback.runnable.callback.activity;
                    // The toast text is a literal rather than a string resource, so it is not
                    // translated.
                    activity.runOnUiThread(new ToastTask(activity, "Copy Success"));
                }
            });
            // Returning here stops the header from falling through into the entry binding below.
            return;
        }
        final FeedbackItemViewHolder itemViewHolder = (FeedbackItemViewHolder) holder;
        // Minus one skips the header row.
        final TrasnFeedBackListResponseBean.feedbackList feedbacklist = this.items.get(i - 1);
        // The title is what the user wrote and the content is the reply. A null reply shows as
        // empty text.
        itemViewHolder.titleView.setText(feedbacklist.getLeaveContent());
        itemViewHolder.contentView.setText(feedbacklist.getReplyContent());
        // Read status 1 shows the replied icon. Otherwise an entry with a reply shows the other
        // icon, and one with neither the waiting icon.
        if (feedbacklist.getReadStatus() == 1) {
            itemViewHolder.feedbackIcon.setImageResource(R.mipmap.feedback_replay_icon);
        } else if (feedbacklist.getReplyContent() != null) {
            itemViewHolder.feedbackIcon.setImageResource(R.mipmap.feedback_no_replay_icon);
        } else {
            itemViewHolder.feedbackIcon.setImageResource(R.drawable.feedback_wait_icon);
        }
        // Expanded state lives on the entry, not the view, so it survives scrolling and rebinding.
        if (feedbacklist.isShow()) {
            itemViewHolder.contentView.setVisibility(0);
            itemViewHolder.arrowIcon.setBackgroundResource(R.mipmap.faq_arrow_down);
        } else {
            itemViewHolder.contentView.setVisibility(8);
            itemViewHolder.arrowIcon.setBackgroundResource(R.mipmap.faq_arrow_right);
        }
        // The handler holds this entry, not its position, so it flips the flag of the entry that
        // was bound when the listener was set.
        itemViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TrasnFeedBackListResponseBean.feedbackList target;
                boolean show;
                if (feedbacklist.isShow()) {
                    itemViewHolder.contentView.setVisibility(8);
                    itemViewHolder.arrowIcon.setBackgroundResource(R.mipmap.faq_arrow_right);
                    target = feedbacklist;
                    show = false;
                } else {
                    itemViewHolder.contentView.setVisibility(0);
                    itemViewHolder.arrowIcon.setBackgroundResource(R.mipmap.faq_arrow_down);
                    target = feedbacklist;
                    show = true;
                }
                // The flag is written after the views change, so the next bind shows the same
                // expanded or collapsed state.
                target.setShow(show);
                // A read report goes out only for an entry with read status 0 that has a reply,
                // and only if a listener is set.
                if (feedbacklist.getReadStatus() == 0 && ServiceFeedbackAdapter.this.listener != null && feedbacklist.getReplyContent() != null) {
                    // This handler never changes readStatus, so every tap on such an entry,
                    // opening or closing, sends another report until something else updates it.
                    long id = feedbacklist.getId();
                    ServiceCallback callback = (ServiceCallback) ServiceFeedbackAdapter.this.listener;
                    ApiClient.markRead(new RequestReadBean(id), new FeedbackReadCallback(callback, id));
                }
            }
        });
    }
}
