package app.me.callback;

import com.lorronia.higoTrade.net.http.bean.TransRechargeHistoryResponseBean;

import java.util.List;

/**
 * Clears and refills owner.items in place, so the list object is kept, then calls adapter.notifyDataSetChanged().
 */
public class DepositListUpdater implements Runnable {
    public final DepositRecordFragment owner;
    public final List<TransRechargeHistoryResponseBean.depositList> items;

    public DepositListUpdater(DepositRecordFragment fragment, List<TransRechargeHistoryResponseBean.depositList> data) {
        owner = fragment;
        items = data;
    }

    @Override
    public void run() {
        owner.items.clear();
        owner.items.addAll(items);
        owner.adapter.notifyDataSetChanged();
    }
}
