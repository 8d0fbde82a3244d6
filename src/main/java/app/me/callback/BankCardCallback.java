package app.me.callback;

import android.util.Log;

import com.lorronia.higoTrade.Activity.me.BankCardActivity;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

import c.a.a.a.a_2;
import c.e.a.g_2;
import c.g.c.e_2;

public class BankCardCallback extends g_2 {
    public final BankCardActivity activity;

    public BankCardCallback(BankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Request request, Exception e) {
        activity.dismissLoading();
        activity.showNetworkError();
    }

    @Override
    public void b(Object apiResponse) {
        ResponseBean response = (ResponseBean) apiResponse;
        // Loading is hidden before branching, so it ends on success and on error alike.
        activity.dismissLoading();
        Log.d(activity.TAG, a_2.k("onResponse: ").append(new e_2().g(response)).toString());
        if (response.getCode() == 200) {
            // Posted with runOnUiThread because it reads the card input and finishes the activity.
            activity.runOnUiThread(new BankCardSaveRunnable(this,response));
        } else {
            activity.showErrorToast(response.getMsg());
        }
    }
}
