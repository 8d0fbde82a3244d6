/*
 * Fills the share screen from a successful share-info response and wires up the share button; the
 * request callback posts it to the UI thread because it updates views.
 */
package app.share;

import android.text.Html;

import com.lorronia.higoTrade.Activity.me.share.ShareActivity;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.ResponseShareBean;

public class ShareInfoRunnable implements Runnable {
    public final ShareRequestCallback callback;
    public final ResponseBean response;

    public ShareInfoRunnable(ShareRequestCallback callback, ResponseBean response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        ShareActivity activity = callback.activity;
        // The payload is cast to the share bean without a check, so any other type throws here.
        ResponseShareBean data = (ResponseShareBean)response.getData();
        activity.binding.firstRewardText.setText(activity.getString(R.string.reward_holder, new Object[]{data.getPullNewBidFirstRate()}));
        activity.binding.firstRewardText2.setText(activity.getString(R.string.reward_holder, new Object[]{data.getPullNewBidFirstRate()}));
        activity.binding.secondRewardText.setText(activity.getString(R.string.reward_holder, new Object[]{data.getPullNewBidSecondRate()}));
        // The arguments are filled in order with the first rate twice, then the second rate.
        activity.binding.rulesText.setText(activity.getString(R.string.rules_2, new Object[]{data.getPullNewBidFirstRate(), data.getPullNewBidFirstRate(), data.getPullNewBidSecondRate()}));
        activity.binding.peopleCountText.setText(data.getPeopleCount());
        activity.binding.rebateText.setText(activity.getString(R.string.money, new Object[]{data.getPullNewRebate()}));
        activity.binding.inviteCodeText.setText(activity.getString(R.string.title_invite_code_add, new Object[]{data.getReferralsCode()}));
        // Concatenating with an empty string turns the rate into text, and the result is parsed as
        // HTML so markup in the resource renders as styling.
        activity.binding.inviteRewardDetailText.setText(Html.fromHtml(activity.getString(R.string.invite_reward_detail_style, new Object[]{data.getPullNewRate() + ""})));
        // The new listener keeps this response's data, so each successful load installs a listener
        // carrying the current referral code.
        activity.binding.shareButton.setOnClickListener(new ShareInviteClickListener(activity, data));
    }
}
