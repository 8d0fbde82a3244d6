/*
 * Runs on the UI thread to apply a balance-query reply to the fragment. It first shows or hides
 * the invite-a-friend block, with its text and a click that opens the share screen. It then shows
 * or hides the deposit-rebate block.
 */
package app.activity.promotion;

import android.content.Intent;
import android.view.View;

import com.lorronia.higoTrade.Activity.me.share.ShareActivity;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransCommonBalanceQueryReponseBean;

public class BalanceUpdater implements Runnable {
    public final BalanceCallback callback;
    public final TransCommonBalanceQueryReponseBean bean;
    public final ResponseBean response;

    public BalanceUpdater(BalanceCallback callback, TransCommonBalanceQueryReponseBean bean, ResponseBean response) {
        this.callback = callback;
        this.bean = bean;
        this.response = response;
    }

    @Override
    public void run() {
        // Only a pull-new flag of 0 hides the invite block; any other value shows it.
        if (bean.getPullNewFlag() == 0) {
            callback.fragment.binding.inviteLayout.setVisibility(View.GONE);
        } else {
            callback.fragment.binding.inviteLayout.setVisibility(View.VISIBLE);
            // The invite text formats the maximum bonus into a string resource. It is read through
            // response.getData(), the same object the callback cast into bean.
            callback.fragment.binding.inviteText.setText(callback.fragment.getString(R.string.new_activity_invite_deposit_friend,
                    ((TransCommonBalanceQueryReponseBean) response.getData()).getPullNewMax()));

            callback.fragment.binding.inviteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(callback.fragment.getActivity(), ShareActivity.class);
                    // The maximum goes to the share screen under the 'bonusMax' extra.
                    intent.putExtra("bonusMax", bean.getPullNewMax());
                    callback.fragment.startActivity(intent);
                }
            });
        }

        // Flag 1 hides the rebate block. Other values show it with its text.
        if (bean.getDepositRebateFlag() == 1) {//活动关闭
            callback.fragment.binding.depositRebateLayout.setVisibility(View.GONE);
        } else {
            callback.fragment.binding.depositRebateLayout.setVisibility(View.VISIBLE);
            callback.fragment.binding.depositRebateText.setText(bean.getDepositRebateRemake());
        }
    }
}
