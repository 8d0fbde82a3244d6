/*
 * Click handler on the share screen that opens the invite list screen with an explicit intent,
 * leaving the share screen below it on the back stack.
 */
package app.share;

import android.content.Intent;
import android.view.View;

import com.lorronia.higoTrade.Activity.me.share.ShareActivity;
import com.lorronia.higoTrade.Activity.me.share.ShareListActivity;

public class ShareListOpenListener implements View.OnClickListener {
    public final ShareActivity activity;

    public ShareListOpenListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick( View v) {
        Intent intent = new Intent(activity, ShareListActivity.class);
        activity.startActivity(intent);
    }
}
