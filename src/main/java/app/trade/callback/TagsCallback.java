/*
 * Receives the tag list for TradeFullscreenFragment and hands it unchanged to TagsUpdateTask on
 * the UI thread. Errors are ignored, and the response is dropped when the page has no activity.
 */
package app.trade.callback;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

import java.util.List;

import c.e.a.JsonCallback;

public class TagsCallback extends JsonCallback{
    public final TradeFullscreenFragment page;
    public TagsCallback(TradeFullscreenFragment page) {
        this.page = page;
    }

    @Override
    public void onError(Request request, Exception e) {

    }

    @Override
    public void onResponse(Object result) {
        ResponseBean<List<String>> response = (ResponseBean<List<String>>)result;
        TagsUpdateTask task = new TagsUpdateTask(this, response);
        if(page.getActivity() != null) page.getActivity().runOnUiThread(task);
    }
}
