/*
 * Handles the reply to an asset list request. On code 200 with a non-empty list, it refreshes the
 * fragment's asset list and subscribes each asset to ticks, then posts an AssetListShower to the
 * UI thread. A 200 reply with null or empty data only hides the loading indicator. Other codes go
 * to handleServerMessage, and a network error shows the network error.
 */
package app.leverage;

import androidx.fragment.app.Fragment;

import c.e.a.JsonCallback;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.leverage.LeverageAssetBean;
import com.squareup.okhttp.Request;

import java.util.List;

/**
 * 可用资产列表获取异步回调
 *
 * 后端返回成功后更新资产列表并订阅行情，再在主线程启动 {@link AssetListShower}，
 * 由 {@link LeverageOrderPopup} 展示资产选择列表
 *
 */
public class AssetListCallback2 extends JsonCallback {

    public final LeverageFragment fragment;

    public AssetListCallback2(LeverageFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onResponse(Object o) {
        ResponseBean responseBean = (ResponseBean) o;
        // Loading is hidden first, so it goes away whatever the reply code is.
        fragment.dismissLoading();
        if (responseBean.getCode() == 200) {
            if (responseBean.getData() != null) {
                if (((List<LeverageAssetBean>)responseBean.getData()).size() > 0) {
                    // serverMode is copied from the fragment's selected asset, not from the reply.
                    fragment.serverMode = fragment.selectedAsset.getDataFlag();
                    // The list is replaced only when none is stored or the reply holds an item the
                    // stored list lacks, so a reply that is a subset keeps the old list. Ticks are
                    // sent only when the socket exists and is open.
                    if (fragment.assetList == null ||
                            !fragment.assetList.containsAll(((List<LeverageAssetBean>)responseBean.getData()))) {
                        fragment.assetList = (List<LeverageAssetBean>) responseBean.getData();
                        if (fragment.socket != null && fragment.socket.socket.isOpen()) {
                            for (int i = 0; i < fragment.assetList.size(); i++) {
                                LeverageAssetBean assetBean = fragment.assetList.get(i);
                                fragment.socket.sendTicks(assetBean.getSymbol());
                            }
                        }
                    }
                    Fragment host = fragment;
                    AssetListShower shower = new AssetListShower(this, responseBean);
                    // A detached fragment has no activity, so the list is then not shown at all.
                    if (host.getActivity() != null) {
                        host.getActivity().runOnUiThread(shower);
                    }
                }
            }
        } else{
            fragment.handleServerMessage(responseBean.getMsg());
        }
    }

    @Override
    public void onError(Request request, Exception e) {
        fragment.dismissLoading();
        fragment.showNetworkError();
    }


}
