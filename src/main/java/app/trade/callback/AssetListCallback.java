/*
 * Handles the asset list request made for AssetsActivity. On error it hides the loading view and
 * shows a network error on the UI thread. On a 200 response with assets it queues AssetListUpdater
 * to rebuild the list there.
 */
package app.trade.callback;

import com.lorronia.higoTrade.Activity.trade.AssetsActivity;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransCommonPropertyReponseBean;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

public class AssetListCallback extends JsonCallback {
    public final AssetsActivity activity;

    public AssetListCallback(AssetsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Request request, Exception e) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.dismissLoading();
                activity.showNetworkError();
            }
        });
    }

    @Override
    public void onResponse(Object o) {
        ResponseBean result = (ResponseBean) o;
        // Called directly, not posted through runOnUiThread as in onError, and for every response
        // code.
        activity.dismissLoading();
        if (result.getCode() == 200) {
            // Null data or a null or empty asset list keeps the current list. Non-200 codes also
            // change nothing.
            if (result.getData() == null || ((TransCommonPropertyReponseBean) result.getData()).getAssetList() == null
                    || ((TransCommonPropertyReponseBean) result.getData()).getAssetList().size() <= 0)
                return;

            activity.runOnUiThread(new AssetListUpdater(this, result));
        }
    }
}
