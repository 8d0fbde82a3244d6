/*
 * Closes the complaint screen when clicked, handing result code 411 back to whichever screen
 * started it, then finishing the activity.
 */
package app.me.callback;

import android.view.View;

import com.lorronia.higoTrade.Activity.me.ComplainActivity;

public class ComplainCloseClickListener implements View.OnClickListener {

    public final ComplainActivity activity;

    public ComplainCloseClickListener(ComplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The result is set before finish so it is delivered; MeFragment starts ComplainActivity
        // with request code 406 and re-queries the balance on 411.
        this.activity.setResult(411);
        this.activity.finish();
    }
}
