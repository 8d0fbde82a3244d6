/*
 * Runs on the UI thread once the asset list arrives: it selects the first asset, shows it, copies
 * the asset's data flag into serverMode and then calls connectWebSocket.
 */
package app.leverage;

import com.lorronia.higoTrade.net.http.bean.leverage.LeverageAssetBean;

import java.util.List;

public class AssetListTask implements Runnable {
    public final AssetListCallback holder;
    public final List list;

    @Override
    public void run() {
        holder.fragment.selectedAsset = (LeverageAssetBean) list.get(0);
        holder.fragment.showAssetInfo(holder.fragment.selectedAsset);
        holder.fragment.serverMode = holder.fragment.selectedAsset.getDataFlag();
        LeverageFragment.connectWebSocket(holder.fragment);
    }

    public AssetListTask(AssetListCallback holder, List list) {
        this.holder = holder;
        this.list = list;
    }

}
