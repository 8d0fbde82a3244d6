package app.me.callback;

import com.lorronia.higoTrade.net.http.bean.TransWithdrawHistoryReponse;

import java.util.List;

/**
 * Refills the fragment's list in place, so the adapter built on that same list sees the new rows.
 * Then adapter.notifyDataSetChanged() is called.
 */
public class WithdrawListUpdater implements Runnable {
    public final WithdrawRecordFragment owner;
    public final List<TransWithdrawHistoryReponse.withdrawList> items;

    public WithdrawListUpdater(WithdrawRecordFragment fragment, List<TransWithdrawHistoryReponse.withdrawList> items) {
        owner = fragment;
        this.items = items;
    }

    @Override
    public void run() {
        owner.items.clear();
        owner.items.addAll(items);
        owner.adapter.notifyDataSetChanged();
    }
}
