/*
 * Closes the given MoneyListActivity by calling its finish method when the view this listener is
 * attached to is clicked.
 */
package app.activity.promotion;

import android.view.View;

import com.lorronia.higoTrade.Activity.task.MoneyListActivity;

public class FinishClickListener implements View.OnClickListener {

    public final MoneyListActivity activity;

    public FinishClickListener(MoneyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
