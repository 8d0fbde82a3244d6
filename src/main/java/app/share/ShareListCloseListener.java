/*
 * Click handler that closes the invite list screen by finishing the activity passed to its
 * constructor.
 */
package app.share;

import android.view.View;

import com.lorronia.higoTrade.Activity.me.share.ShareListActivity;

public class ShareListCloseListener implements View.OnClickListener {
    public final ShareListActivity activity;

    public ShareListCloseListener(ShareListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick( View v) {
        activity.finish();
    }
}
