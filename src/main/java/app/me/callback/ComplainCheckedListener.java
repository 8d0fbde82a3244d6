/*
 * Reacts only when a button turns checked: it hides transactionLayout in ComplainActivity and
 * empties selectedOrder. An unchecked event leaves both as they are.
 */
package app.me.callback;

import android.view.View;
import android.widget.CompoundButton;

import com.lorronia.higoTrade.Activity.me.ComplainActivity;

public class ComplainCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ComplainActivity activity;

    public ComplainCheckedListener(ComplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.binding.transactionLayout.setVisibility(View.GONE);
            // An empty string, not null, so code reading selectedOrder sees an empty value after
            // this.
            activity.selectedOrder = "";
        }
    }

}
