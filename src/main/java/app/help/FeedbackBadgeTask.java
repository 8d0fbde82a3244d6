package app.help;

import android.view.View;

import com.lorronia.higoTrade.Activity.MainActivity;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransCommonBalanceQueryReponseBean;

/**
 * Shows the unread feedback and complaint badges, then passes the balance payload on to
 * the host activity.
 */
public class FeedbackBadgeTask implements Runnable {
    public final FeedbackCallback owner;
    public final ResponseBean response;

    public FeedbackBadgeTask(FeedbackCallback owner, ResponseBean response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        // The view may be gone by the time this runs (the screen was closed): nothing to show then.
        if (owner.fragment.binding == null) {
            return;
        }
        // Runs on the UI thread through runOnUiThread, so views can be touched here. The payload
        // is cast to the balance bean without a check.
        TransCommonBalanceQueryReponseBean data =
                (TransCommonBalanceQueryReponseBean) response.getData();
        // A count of zero or less hides the badge instead of showing 0. feedbackBadge holds feedback
        // and complaintBadge holds complaints.
        if (data.getFeedBackNum() > 0) {
            owner.fragment.binding.feedbackBadge.setVisibility(View.VISIBLE);
            owner.fragment.binding.feedbackBadge.setText("" + data.getFeedBackNum());
        } else {
            owner.fragment.binding.feedbackBadge.setVisibility(View.GONE);
        }
        if (data.getComplaintNum() > 0) {
            owner.fragment.binding.complaintBadge.setVisibility(View.VISIBLE);
            owner.fragment.binding.complaintBadge.setText("" + data.getComplaintNum());
        } else {
            owner.fragment.binding.complaintBadge.setVisibility(View.GONE);
        }
        ((MainActivity) owner.fragment.getActivity()).updateBalance((TransCommonBalanceQueryReponseBean) response.getData());
    }
}
