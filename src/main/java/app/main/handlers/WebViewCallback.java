/*
 * Callback for the web view activity that ignores both errors and responses; the constructor keeps
 * no reference to the activity.
 */
package app.main.handlers;

import com.lorronia.higoTrade.Activity.WebViewActivity;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

public class WebViewCallback extends JsonCallback {
    public WebViewCallback(WebViewActivity webViewActivity) {
    }

    @Override
    public void onError(Request request, Exception exc) {
    }

    @Override
    public void onResponse(Object obj) {
        ResponseBean responseBean = (ResponseBean) obj;
    }
}
