package app.trade.callback;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransCommonPropertyReponseBean;

import app.base.AppState;

public class PropertyUpdateTask implements Runnable {

    public final TradeAssetListCallback host;
    public final ResponseBean response;

    public PropertyUpdateTask(TradeAssetListCallback host, ResponseBean response) {
        this.host = host;
        this.response = response;
    }

    @Override
    public void run() {
        // The view may be gone by the time this runs (the screen was closed): nothing to show then.
        if (host.fragment.binding == null) {
            return;
        }
        // Keeps an asset the user already picked. Only on first load does it default to the first
        // entry of the asset list, which fails if that list is empty.
        if (host.fragment.selectedAsset == null) {
            host.fragment.selectedAsset = (TransCommonPropertyReponseBean.assetList) ((TransCommonPropertyReponseBean) response.getData()).getAssetList().get(0);
        }
        TradeFragment.updateAssetView(host.fragment, host.fragment.selectedAsset);
        // serverMode follows the selected asset and is set before connectSocket runs.
        host.fragment.serverMode = host.fragment.selectedAsset.getDataFlag();
        // appIds is replaced only by a non-empty appid array. A null or empty array leaves
        // the old contents.
        if (((TransCommonPropertyReponseBean) response.getData()).getAppidArray() != null && ((TransCommonPropertyReponseBean) response.getData()).getAppidArray().size() > 0) {
            AppState.appIds.clear();
            AppState.appIds.addAll(((TransCommonPropertyReponseBean) response.getData()).getAppidArray());
        }
        host.fragment.connectSocket();
    }

}
