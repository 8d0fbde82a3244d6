/*
 * Receives the tag list for TradeFragment and hands it unchanged to HtmlTagsTask on the UI thread.
 * Errors are ignored, and the response is dropped when the fragment has no activity.
 */
package app.trade.callback;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

import java.util.List;

import c.e.a.JsonCallback;

public class TagListCallback extends JsonCallback {

    public final TradeFragment fragment;

    public TagListCallback(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {

    }

    @Override
    public void onResponse(Object result) {
        ResponseBean<List<String>> response = (ResponseBean<List<String>>) result;
        HtmlTagsTask task = new HtmlTagsTask(this, response);

        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(task);
        }
    }
}
