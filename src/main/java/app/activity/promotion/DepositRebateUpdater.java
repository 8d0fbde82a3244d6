/*
 * Applies a virtual-balance reply to the same deposit-rebate and invite blocks that BalanceUpdater
 * drives, in the opposite order. Whichever of the two runs last decides their visibility, text and
 * click action.
 */
package app.activity.promotion;

import android.view.View;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.TransCommonVirtualBalanceQueryResponseBean;

public class DepositRebateUpdater implements Runnable {
    public final DepositRebateCallback callback;
    public final TransCommonVirtualBalanceQueryResponseBean bean;

    public DepositRebateUpdater(DepositRebateCallback callback, TransCommonVirtualBalanceQueryResponseBean bean) {
        this.callback = callback;
        this.bean = bean;
    }

    @Override
    public void run() {
        // Flag 1 hides the rebate block. Other values show it with its text.
        if (bean.getDepositRebateFlag() == 1) {//活动关闭
            callback.fragment.binding.depositRebateLayout.setVisibility(View.GONE);
        } else {
            callback.fragment.binding.depositRebateLayout.setVisibility(View.VISIBLE);
            callback.fragment.binding.depositRebateText.setText(bean.getDepositRebateRemake());
        }


        // Only a pull-new flag of 0 hides the invite block. The shown text formats the maximum
        // into the same string resource BalanceUpdater uses.
        if (bean.getPullNewFlag() == 0) {
            callback.fragment.binding.inviteLayout.setVisibility(View.GONE);
        } else {
            callback.fragment.binding.inviteLayout.setVisibility(View.VISIBLE);
            callback.fragment.binding.inviteText.setText(callback.fragment.getString(R.string.new_activity_invite_deposit_friend,
                    bean.getPullNewMax()));

            // Here the invite click opens login, while BalanceUpdater's listener opens the share
            // screen; setting a listener replaces the previous one.
            callback.fragment.binding.inviteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.fragment.openLogin();
                }
            });
        }

    }
}
