/*
 * Click handler that closes the share screen by finishing the activity it was built with.
 */
package app.share;

import android.view.View;

import com.lorronia.higoTrade.Activity.me.share.ShareActivity;

public class ShareFinishListener implements View.OnClickListener {
    public final ShareActivity activity;

    public ShareFinishListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick( View v) {
        activity.finish();
    }
}
