/*
 * Applies a successful balance response to the Me screen on the UI thread. It pushes the data to
 * MainActivity, then sets the feedback and complaint badges, the real and bonus balance texts and
 * whether the feedback and complaint sections are visible. The fragment's activity and binding are
 * read at run time, so both must exist when run() executes.
 */
package app.me.callback;

import android.view.View;

import com.lorronia.higoTrade.Activity.MainActivity;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransCommonBalanceQueryReponseBean;

public class BalanceUpdateRunnable implements Runnable {
    public final BalanceCallback owner;
    public final ResponseBean response;

    public BalanceUpdateRunnable(BalanceCallback callback, ResponseBean response) {
        owner = callback;
        this.response = response;
    }

    @Override
    public void run() {
        // Null data skips every update, so the previous values stay on screen.
        TransCommonBalanceQueryReponseBean data = (TransCommonBalanceQueryReponseBean) response.getData();
        if (data != null) {
            ((MainActivity) owner.fragment.getActivity()).updateBalance((TransCommonBalanceQueryReponseBean) response.getData());
            // A count of 3 shows the badge with the text "3"; a count of 0 or below hides it with
            // GONE, so it takes no space.
            if (data.getFeedBackNum() > 0) {
                owner.fragment.binding.textFeedbackNum.setVisibility(View.VISIBLE);
                owner.fragment.binding.textFeedbackNum.setText(data.getFeedBackNum() + "");
            } else {
                owner.fragment.binding.textFeedbackNum.setVisibility(View.GONE);
            }
            if (data.getComplaintNum() > 0) {
                owner.fragment.binding.textComplaintNum.setVisibility(View.VISIBLE);
                owner.fragment.binding.textComplaintNum.setText(data.getComplaintNum() + "");
            } else {
                owner.fragment.binding.textComplaintNum.setVisibility(View.GONE);
            }
            owner.fragment.binding.textRealBalance.setText(owner.fragment.getString(R.string.money, data.getRealBalance() + ""));
            owner.fragment.binding.textBonusMoney.setText(owner.fragment.getString(R.string.money, data.getBonusMoney() + ""));
            // Only a flag of exactly 0 hides the section; 1 or any other value shows it.
            if (data.getFeedbackFlag() == 0) {
                owner.fragment.binding.layoutFeedback.setVisibility(View.GONE);
            } else {
                owner.fragment.binding.layoutFeedback.setVisibility(View.VISIBLE);
            }
            if (data.getComplaintFlag() == 0) {
                owner.fragment.binding.layoutComplaint.setVisibility(View.GONE);
            } else {
                owner.fragment.binding.layoutComplaint.setVisibility(View.VISIBLE);
            }
        }
    }
}
