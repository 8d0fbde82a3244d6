/*
 * Replaces the withdraw FAQ fragment's question list with the response's withdraw list and redraws
 * it. FaqCallback posts it on the UI thread only when that list has entries.
 */
package app.me.callback;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransCommonTroubleShootReponseBean;

import app.faq.WithdrawFaqFragment;

import java.util.List;

public class WithdrawQaUpdateTask implements Runnable {
    public final FaqCallback owner;
    public final ResponseBean response;

    public WithdrawQaUpdateTask(FaqCallback owner, ResponseBean response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        WithdrawFaqFragment withdrawFragment = owner.activity.withdrawFragment;
        // The withdraw list uses the same element type, tradeQAList, as the trade and deposit
        // lists.
        List<TransCommonTroubleShootReponseBean.tradeQAList> list = ((TransCommonTroubleShootReponseBean) response.getData()).getWithdrawQAList();

        withdrawFragment.qaList.clear();
        withdrawFragment.qaList.addAll(list);
        withdrawFragment.adapter.notifyDataSetChanged();
    }

}
