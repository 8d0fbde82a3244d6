/*
 * Validates the user info form and submits it. Name, phone and email are checked for emptiness in
 * that order, then the phone format; the first failure shows a toast and stops. Valid input is
 * packed into a RequestUserInfoBean, the loading view is shown, and the bean is posted as JSON,
 * with UserInfoCallback handling the reply.
 */
package app.me.callback;

import android.view.View;

import com.lorronia.higoTrade.Activity.me.UserInfoActivity;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.RequestUserInfoBean;

import b.i.b.ApiClient;
import c.a.a.a.Analytics;
import c.e.a.HttpRequest.RequestBuilder;
import com.google.gson.Gson;

public class UserInfoSubmitListener implements View.OnClickListener {
    public final UserInfoActivity activity;

    public UserInfoSubmitListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // isEmpty does not trim, so a field of only spaces passes this check.
        if (activity.binding.nameInput.getText().toString().isEmpty()){
            activity.showToast(activity.getString(R.string.no_data, activity.getString(R.string.Name)));
            return;
        }

        if (activity.binding.phoneInput.getText().toString().isEmpty()){
            activity.showToast(activity.getString(R.string.no_data, activity.getString(R.string.Phone)));
            return;
        }

        if (activity.binding.emailInput.getText().toString().isEmpty()){
            activity.showToast(activity.getString(R.string.no_data, activity.getString(R.string.email)));
            return;
        }

        // Only the phone gets a format check, done by ApiClient.isValidPhone after all three
        // emptiness checks.
        if (!ApiClient.isValidPhone(activity.binding.phoneInput.getText().toString())){
            activity.showToast(activity.getString(R.string.no_correct, activity.getString(R.string.Phone)));
            return;
        }

        String name = activity.binding.nameInput.getText().toString();
        String mobile = activity.binding.phoneInput.getText().toString();
        String email = activity.binding.emailInput.getText().toString();

        RequestUserInfoBean request = new RequestUserInfoBean();
        request.setEmail(email);
        request.setMobile(mobile);
        request.setName(name);

        // Loading is shown before the request is sent, and UserInfoCallback receives the activity
        // for the reply.
        activity.showLoading();

        UserInfoCallback callback = new UserInfoCallback(activity);
        RequestBuilder builder = Analytics.newRequest();
        builder.url = "https://api.exchange.example/app/recharge/bind/info";
        builder.body = new Gson().toJson(request);
        builder.execute(callback);
    }
}
