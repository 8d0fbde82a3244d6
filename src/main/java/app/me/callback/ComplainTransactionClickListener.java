/*
 * On click, opens TransactionActivity for a result with request code 100, passing isHideTab=true
 * and a defaultPosition of 0 when firstTypeButton is checked or 1 when secondTypeButton is
 * checked.
 */
package app.me.callback;

import android.content.Intent;
import android.view.View;

import com.lorronia.higoTrade.Activity.me.ComplainActivity;
import com.lorronia.higoTrade.Activity.me.TransactionActivity;

public class ComplainTransactionClickListener implements View.OnClickListener {
    public final ComplainActivity activity;

    public ComplainTransactionClickListener(ComplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // These are two separate ifs, not else-if, so if both buttons were checked, two activities
        // would start. If neither is checked, the click does nothing.
        if (activity.binding.firstTypeButton.isChecked()) {
            Intent intent = new Intent(activity, TransactionActivity.class);
            intent.putExtra("defaultPosition", 0);
            intent.putExtra("isHideTab", true);
            // The result comes back to ComplainActivity's onActivityResult with request code 100.
            activity.startActivityForResult(intent, 100);
        }
        if (activity.binding.secondTypeButton.isChecked()) {
            Intent intent = new Intent(activity, TransactionActivity.class);
            intent.putExtra("defaultPosition", 1);
            intent.putExtra("isHideTab", true);
            activity.startActivityForResult(intent, 100);
        }
    }

}
