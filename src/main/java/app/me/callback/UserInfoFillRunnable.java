/*
 * On the UI thread, fills the activity's name, mobile and email text views from the
 * TransGetUserInfoReponseBean in the reply.
 */
package app.me.callback;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransGetUserInfoReponseBean;

public class UserInfoFillRunnable implements Runnable {
    public final ResponseBean response;
    public final UserInfoQueryCallback callback;


    @Override
    public void run() {
        // UserInfoQueryCallback posts this only when getData() is not null. The data must still be
        // this bean type, or the cast throws ClassCastException.
        String userName = ((TransGetUserInfoReponseBean) response.getData()).getName();
        String mobile = ((TransGetUserInfoReponseBean) response.getData()).getMobile();
        String email = ((TransGetUserInfoReponseBean) response.getData()).getEmail();
        callback.activity.binding.nameText.setText(userName);
        callback.activity.binding.mobileText.setText(mobile);
        callback.activity.binding.emailText.setText(email);
    }

    public UserInfoFillRunnable(UserInfoQueryCallback callback, ResponseBean response) {
        this.callback = callback;
        this.response = response;
    }
}
