/*
 * Replaces the deposit FAQ fragment's question list with the deposit list from a trouble-shoot
 * response, then tells its adapter to redraw. FaqCallback posts it to the UI thread only when that
 * list is non-empty.
 */
package app.me.callback;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransCommonTroubleShootReponseBean;

import app.faq.DepositFaqFragment;

import java.util.List;

public class DepositQaUpdateTask implements Runnable {
    public final FaqCallback owner;
    public final ResponseBean response;

    public DepositQaUpdateTask(FaqCallback owner, ResponseBean response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        DepositFaqFragment depositFragment = owner.activity.depositFragment;
        List<TransCommonTroubleShootReponseBean.tradeQAList> list = ((TransCommonTroubleShootReponseBean) response.getData()).getDepositQAList();

        // Clearing first makes this a replace, not an append.
        depositFragment.qaList.clear();
        depositFragment.qaList.addAll(list);
        depositFragment.adapter.notifyDataSetChanged();
    }

}
