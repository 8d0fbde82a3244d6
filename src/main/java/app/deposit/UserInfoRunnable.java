/*
 * Copies the name, mobile number and email from a successful user-info response onto the
 * activity's fields, then shows them in the form.
 */
package app.deposit;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransGetUserInfoReponseBean;

public class UserInfoRunnable implements Runnable {
    public final UserInfoCallback owner;
    public final ResponseBean bean;
    
    public UserInfoRunnable(UserInfoCallback owner, ResponseBean bean) {
        this.owner = owner;
        this.bean = bean;
    }
    
    @Override
    public void run() {
        // The payload is cast with no null check; UserInfoCallback posts this only for code 200.
        owner.activity.userName = ((TransGetUserInfoReponseBean) bean.getData()).getName();
        owner.activity.mobile = ((TransGetUserInfoReponseBean) bean.getData()).getMobile();
        owner.activity.email = ((TransGetUserInfoReponseBean) bean.getData()).getEmail();
        // The text views are filled from the fields just stored, so the fields and the screen hold
        // the same values.
        owner.activity.binding.nameText.setText(owner.activity.userName);
        owner.activity.binding.mobileText.setText(owner.activity.mobile);
        owner.activity.binding.emailText.setText(owner.activity.email);
    }
}
