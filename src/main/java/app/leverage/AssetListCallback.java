/*
 * Handles the asset-list reply: a non-empty list on a 200 code is stored on the fragment, and
 * AssetListTask is posted to the UI thread to select its first entry. A transport error calls
 * showNetworkError, and any other code passes its message on.
 */
package app.leverage;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

import java.util.List;

import c.e.a.JsonCallback;

public class AssetListCallback extends JsonCallback {
    public final LeverageFragment fragment;

    @Override
    public void onError(Request request, Exception e) {
        fragment.showNetworkError();
    }

    public AssetListCallback(LeverageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object object) {

        ResponseBean data = (ResponseBean) object;
        if (data.getCode() == 200) {
            if (data.getData() == null) return;
            // An empty list returns before assetList is touched, which keeps list.get(0) in
            // AssetListTask from failing.
            if (((List) data.getData()).size() <= 0) return;
            List list = (List) data.getData();
            fragment.assetList = list;
            AssetListTask task = new AssetListTask(this, list);
            // When getActivity() returns null, the list is kept but no asset is selected.
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(task);
            }
        } else {
            fragment.handleServerMessage(data.getMsg());
        }
    }
}
