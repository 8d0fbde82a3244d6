package app.share;

import com.lorronia.higoTrade.Activity.me.share.ShareActivity;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

import c.e.a.g_2;

public class ShareRequestCallback extends g_2 {
    public final ShareActivity activity;

    @Override
    public void a(Request request, Exception e) {
        activity.dismissLoading();
        activity.showMessage(e.getMessage());
    }

    public ShareRequestCallback(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Object data) {
        ResponseBean response = (ResponseBean)data;
        activity.dismissLoading();
        if (response.getCode() == 200) {
            if (response.getData() != null) {
                activity.runOnUiThread(new ShareInfoRunnable(this, response));
            }
        } else {
            activity.showMessage(response.getMsg());
        }
    }
}
