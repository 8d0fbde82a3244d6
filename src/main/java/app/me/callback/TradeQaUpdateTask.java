/*
 * Replaces the trade FAQ fragment's question list with the response's trade list and redraws its
 * adapter. FaqCallback posts it to the UI thread only for a non-empty list.
 */
package app.me.callback;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransCommonTroubleShootReponseBean;

import app.faq.TradeFaqFragment;

import java.util.List;

public class TradeQaUpdateTask implements Runnable {
    public final FaqCallback owner;
    public final ResponseBean response;

    public TradeQaUpdateTask(FaqCallback owner, ResponseBean response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        TradeFaqFragment tradeFragment = owner.activity.tradeFragment;
        List<TransCommonTroubleShootReponseBean.tradeQAList> list = ((TransCommonTroubleShootReponseBean) response.getData()).getTradeQAList();

        // Clear then addAll makes a repeat response replace the list instead of growing it.
        tradeFragment.qaList.clear();
        tradeFragment.qaList.addAll(list);
        tradeFragment.adapter.notifyDataSetChanged();
    }

}
