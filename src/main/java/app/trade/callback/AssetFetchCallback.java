/*
 * Receives the HTTP result of the asset-list request for TradeFullscreenFragment. Errors show a
 * network error. Any response re-enables trading, and a 200 response with at least one asset hands
 * the data to AssetDataUpdater on the UI thread. UI work is dropped when the fragment has no
 * activity.
 */
package app.trade.callback;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransCommonPropertyReponseBean;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

public class AssetFetchCallback extends JsonCallback {
    public final TradeFullscreenFragment fragment;

    public AssetFetchCallback(TradeFullscreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
        // Failure shows the network error on the UI thread; this is skipped when getActivity() is null.
        TradeFullscreenFragment fragment = this.fragment;
        Runnable task = new Runnable() {
            @Override
            public void run() {
                fragment.showNetworkError();
            }
        };
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(task);
        }
    }

    @Override
    public void onResponse(Object o) {
        final ResponseBean result = (ResponseBean) o;
        TradeFullscreenFragment fragment = this.fragment;
        // setTradeEnabled(true) runs for every response, before the code is checked.
        fragment.setTradeEnabled(true);
        if (result.getCode() == 200) {
            // A 200 response with null data, a null list or an empty list returns here with
            // trading re-enabled but the selection and socket untouched. Non-200 codes end the
            // same way.
            if (result.getData() == null ||
                    ((TransCommonPropertyReponseBean) result.getData()).getAssetList() == null ||
                    ((TransCommonPropertyReponseBean) result.getData()).getAssetList().size() <= 0) {
                return;
            }
            AssetDataUpdater updater = new AssetDataUpdater(this, result);
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(updater);
            }
        }
    }
}
