/*
 * Closes FeedBackActivity on click, first setting result code 410 so the launching screen receives
 * that code.
 */
package app.me.callback;

import android.view.View;

import com.lorronia.higoTrade.Activity.me.FeedBackActivity;

public class FeedBackCloseListener implements View.OnClickListener {
    public final FeedBackActivity activity;

    public FeedBackCloseListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setResult(410);
        activity.finish();
    }

}
