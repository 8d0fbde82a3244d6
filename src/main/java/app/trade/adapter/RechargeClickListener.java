/*
 * Reports the tapped deposit record to the adapter's RecordListener.
 */
package app.trade.adapter;

import android.view.View;

import c.c.a.session.RecordListener;

public class RechargeClickListener implements View.OnClickListener {

    public final RechargeHistoryAdapter adapter;
    public final int position;

    public RechargeClickListener(RechargeHistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        RechargeHistoryAdapter adapter = this.adapter;
        RecordListener callback = adapter.callback;
        // Both the callback and the record are read at click time. A callback set after binding
        // still works, but position must still be valid in deposits.
        if (callback != null) {
            callback.onDepositsLoaded(adapter.deposits.get(position));
        }
    }
}
