/*
 * Click listener that finishes UserInfoActivity, leaving the user info screen without submitting
 * or setting a result.
 */
package app.me.callback;

import android.view.View;

import com.lorronia.higoTrade.Activity.me.UserInfoActivity;

public class UserInfoCloseListener implements View.OnClickListener {
    public final UserInfoActivity activity;

    public UserInfoCloseListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
