/*
 * Handles the asset list reply that opens the asset popup on the full-screen trade page. On error,
 * loading is hidden and a network error is shown on the UI thread. A 200 reply with at least one
 * asset builds an AssetPopupTask and posts it while the fragment is attached.
 */
package app.trade.callback;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransCommonPropertyReponseBean;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

public class AssetPopupCallback extends JsonCallback {

    public final TradeFullscreenFragment page;

    public AssetPopupCallback(TradeFullscreenFragment page) { this.page = page; }

    @Override
    public void onError(Request request, Exception e) {
        // View work is posted to the UI thread. If the fragment is detached, loading stays as it
        // is.
        Runnable update = new Runnable() {
            @Override
            public void run() {
                page.dismissLoading();
                page.showNetworkError();
            }
        };

        if (page.getActivity() != null) {
            page.getActivity().runOnUiThread(update);
        }
    }

    @Override
    public void onResponse(Object result) {
        // Unchecked cast: it relies on the JSON layer having parsed the body into this response
        // type.
        ResponseBean<TransCommonPropertyReponseBean> response = (ResponseBean<TransCommonPropertyReponseBean>) result;
        // Loading is hidden for every response code before the checks below.
        page.dismissLoading();

        // Other codes are ignored with no message to the page, unlike the error path.
        if (response.getCode() == 200) {
            // The asset popup opens only for code 200 with at least one asset. Otherwise nothing
            // else is shown.
            if (response.getData() != null && response.getData().getAssetList() != null && response.getData().getAssetList().size() > 0) {
                // The task gets this callback and the whole response, not only the asset list.
                AssetPopupTask task = new AssetPopupTask(this, response);

                if (page.getActivity() != null) {
                    // If the fragment is detached, the list is dropped, but loading has already
                    // been hidden above.
                    page.getActivity().runOnUiThread(task);
                }
            }
        }
    }
}
