package app.main.handlers;

import com.lorronia.higoTrade.Activity.MainActivity;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

import c.e.a.g_2;

/**
 * Callback for the competition request. The loading indicator is dismissed on every path, whether
 * the request succeeds, fails, or returns an error code.
 */
public class MainRequestCallback extends g_2 {

    public final MainActivity activity;

    @Override
    public void b(Object response) {
        ResponseBean responseBean = (ResponseBean) response;
        activity.dismissLoading();
        if (responseBean.getCode() == 200) {
            activity.runOnUiThread(new CompetitionSuccessPopupTask(this));
            c.a.a.a.a_2.n(310, h.a.a.c_2.b());
        } else {
            // Any code other than 200 shows the server's own message.
            activity.handleServerMessage(responseBean.getMsg());
        }
    }

    @Override
    public void a(Request request, Exception e) {
        activity.dismissLoading();
        activity.handleServerMessage(e.getMessage());
    }

    public MainRequestCallback(MainActivity activity) {
        this.activity = activity;
    }
}
