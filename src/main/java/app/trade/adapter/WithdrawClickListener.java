/*
 * Forwards a click on one withdrawal row to the adapter's listener, passing the entry at the
 * stored position.
 */
package app.trade.adapter;

import android.view.View;

import c.c.a.session.RecordListener;

public class WithdrawClickListener implements View.OnClickListener {
    public final WithdrawHistoryAdapter adapter;
    public final int position;

    public WithdrawClickListener(WithdrawHistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Read at click time, so a listener set after binding still applies; with none set, the
        // click is ignored.
        final RecordListener listener = adapter.listener;
        if (listener != null)
            listener.onWithdrawalsLoaded(adapter.withdrawals.get(position));
    }
}
