/*
 * Runs on the UI thread after the deposit-interval request succeeds, and fills the deposit screen
 * from that response: the remark, the maximum-amount label, the bonus tab strip, the amount grid
 * and the chosen bonus activity. DepositIntervalCallback copies the min and max limits onto the
 * activity before posting this task, so the label built here can already read them. Tab changes
 * made later go to BonusSelectCallback, which holds the same interval data.
 */
package app.deposit;

import android.util.Log;
import android.view.View;

import com.lorronia.higoTrade.Activity.deposit.DepositActivity;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransRechageIntervalResponseBean;

import java.util.ArrayList;
import java.util.List;

import app.trade.adapter.DepositAmountAdapter;
import c.a.a.a.Analytics;

public class BonusInitRunnable implements Runnable {
    public final DepositIntervalCallback owner;
    public final ResponseBean bean;
    
    public BonusInitRunnable(DepositIntervalCallback owner, ResponseBean bean) {
        this.owner = owner;
        this.bean = bean;
    }
    
    @Override
    public void run() {
        // The response data is expected to be the interval bean; a null payload makes the whole
        // task do nothing.
        TransRechageIntervalResponseBean interval = (TransRechageIntervalResponseBean) bean.getData();
        if (interval != null) {
            // The remark view is only made visible for a non-empty remark, and otherwise keeps
            // whatever visibility it already had.
            if (interval.getRemark() != null && !interval.getRemark().equals("")) {
                owner.activity.binding.remarkText.setVisibility(View.VISIBLE);
                owner.activity.binding.remarkText.setText(interval.getRemark());
            }
            DepositActivity activity = owner.activity;
            // depositMax was set on the callback thread before this runnable was posted, so the
            // label shows the limit from this same response.
            activity.binding.maxAmountText.setText(activity.getString(R.string.max_pay_amount,
                    Analytics.formatMaxAmount(new StringBuilder(), activity.depositMax, "")));
            Log.e("DepositActivity", "initBonus: " + interval);
            // Stops the parent from stealing touches from the tab strip, so dragging across it is
            // not taken over by the enclosing view.
            activity.binding.bonusSelectView.setOnTouchListener(new DepositTouchListener(activity));
            ArrayList<String> columns = new ArrayList<>();
            
            //default select first tab
            int defaultIndex = 0;
            
            // The last entry with defaultFlag 1 becomes the default, or tab 0 if none has it.
            // Column order matches mulRebateList, so selected positions index that list directly.
            // An empty mulRebateList (no bonus running) leaves the grid without rewards and no
            // bonus activity chosen.
            for (int i = 0; i < interval.getMulRebateList().size(); i++) {
                if (interval.getMulRebateList().get(i).getDefaultFlag() == 1) {
                    defaultIndex = i;
                }
                // Each tab label is the entry's rebate rate.
                columns.add(interval.getMulRebateList().get(i).getRebateRate());
            }
            
            // With a null or empty amount list, both depositAmounts and the grid adapter keep
            // their earlier values.
            List<Integer> amounts = interval.getDepositAmountList();
            if (amounts != null && amounts.size() > 0) {
                activity.depositAmounts = amounts;
                // The grid starts with the rewards of the default tab; with no bonus entries it
                // gets null rewards instead.
                activity.amountAdapter = new DepositAmountAdapter(activity, amounts, interval.getMulRebateList().isEmpty()
                        ? null : interval.getMulRebateList().get(defaultIndex).getRewardList());
                activity.binding.amountGrid.setAdapter(activity.amountAdapter);
            }
            
            if (!interval.getMulRebateList().isEmpty()) {
                // activityId is only written when a bonus exists, so with no bonus it keeps any
                // earlier value.
                activity.activityId = interval.getMulRebateList().get(defaultIndex).getActivityId();
            }
            
            // Passing defaultIndex makes the strip's highlighted tab match the rewards and
            // activity chosen above.
            activity.binding.bonusSelectView.initData(columns, defaultIndex);
            if (!interval.getMulRebateList().isEmpty()) {
                activity.binding.bonusRemarkText.setText(interval.getMulRebateList().get(defaultIndex).getRemark());
            }
            
            // The listener is attached last, so the setup above is the starting state that later
            // selections replace.
            activity.binding.bonusSelectView.setOnSelectListener(new BonusSelectCallback(activity, interval));
        }
    }
}
