/*
 * Click listener that just finishes MemeberLevelActivity, closing the member-level screen without
 * setting a result code.
 */
package app.me.callback;

import android.view.View;

import com.lorronia.higoTrade.Activity.me.MemeberLevelActivity;

public class MemberLevelCloseListener implements View.OnClickListener {
    public final MemeberLevelActivity activity;

    public MemberLevelCloseListener(MemeberLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
