/*
 * Reacts to a tab change in the bonus strip by showing that bonus's remark, swapping the reward
 * list in the amount grid and recording its activity id on the deposit screen.
 */
package app.deposit;

import com.lorronia.higoTrade.Activity.deposit.DepositActivity;
import com.lorronia.higoTrade.custom.BonusSelectView;
import com.lorronia.higoTrade.net.http.bean.TransRechageIntervalResponseBean;

public class BonusSelectCallback implements BonusSelectView.OnSelectListener {
    public final DepositActivity activity;
    public final TransRechageIntervalResponseBean bean;
    
    public BonusSelectCallback(DepositActivity activity, TransRechageIntervalResponseBean bean) {
        this.activity = activity;
        this.bean = bean;
    }
    
    @Override
    public void onSelect(int position) {
        // position is used directly as an index into mulRebateList.
        activity.binding.bonusRemarkText.setText(bean.getMulRebateList().get(position).getRemark());
        // This needs amountAdapter to exist; BonusInitRunnable only creates it when the amount
        // list is non-empty. notifyDataSetChanged then rebinds every cell with the new rewards.
        activity.amountAdapter.bonuses = bean.getMulRebateList().get(position).getRewardList();
        activity.amountAdapter.notifyDataSetChanged();
        activity.activityId = bean.getMulRebateList().get(position).getActivityId();
    }
}
