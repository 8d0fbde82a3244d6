/*
 * Runs on the UI thread after a successful asset fetch and applies the response to the fragment.
 * It picks an asset if none is selected, shows it, and stores its display name and data flag. It
 * then copies the server's app id list, reconnects the socket and refreshes the payout.
 * AssetFetchCallback queues it only after checking that the asset list is non-empty.
 */
package app.trade.callback;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransCommonPropertyReponseBean;

public class AssetDataUpdater implements Runnable {
    public final AssetFetchCallback callback;
    public final ResponseBean bean;

    public AssetDataUpdater(AssetFetchCallback callback, ResponseBean bean) {
        this.callback = callback;
        this.bean = bean;
    }

    @Override
    public void run() {
        // A previously chosen asset is kept, and only the first listed asset fills an empty
        // selection. Index 0 exists because the caller checked that the list is non-empty.
        if (callback.fragment.selectedAsset == null) {
            TransCommonPropertyReponseBean.assetList asset = (TransCommonPropertyReponseBean.assetList) ((TransCommonPropertyReponseBean) bean.getData()).getAssetList().get(0);

            callback.fragment.selectedAsset = asset;
        }

        callback.fragment.pendingSymbol = callback.fragment.selectedAsset.getDisplayName();
        TradeFullscreenFragment.updateAssetViews(callback.fragment,callback.fragment.selectedAsset);
        callback.fragment.serverType = callback.fragment.selectedAsset.getDataFlag();
        // appIds is replaced only by a non-empty array; a null or empty array keeps the old
        // symbols.
        if (((TransCommonPropertyReponseBean) bean.getData()).getAppidArray() != null && ((TransCommonPropertyReponseBean) bean.getData()).getAppidArray().size() > 0) {
            callback.fragment.appIds.clear();
            callback.fragment.appIds.addAll(((TransCommonPropertyReponseBean) bean.getData()).getAppidArray());
        }
        // Runs only after selectedAsset, serverType and appIds have all been updated.
        callback.fragment.connectSocket();
        callback.fragment.updatePayout(callback.fragment.selectedAsset);
    }
}
