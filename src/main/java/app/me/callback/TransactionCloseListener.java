/*
 * Click listener that finishes TransactionActivity, closing the transaction records screen with no
 * result code set.
 */
package app.me.callback;

import android.view.View;

import com.lorronia.higoTrade.Activity.me.TransactionActivity;

public class TransactionCloseListener implements View.OnClickListener {
    public final TransactionActivity activity;

    public TransactionCloseListener(TransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
