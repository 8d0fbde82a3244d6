/*
 * Handles a tap on a row of the asset picker. For a selectable asset it closes the picker, makes
 * that asset the fragment's selection and updates the chart. When the asset's data flag differs
 * from the fragment's server mode, only the mode is switched; otherwise candles and ticks for the
 * asset are requested on the existing socket client. The adapter's listener must be an
 * AssetItemClickBridge, and a non-null presenter must be a LeverageFragment, or the casts throw.
 */
package app.leverage.trade.order;

import android.view.View;

import app.leverage.AssetItemClickBridge;
import app.leverage.LeverageFragment;
import app.leverage.LeverageOrderPopup;
import app.leverage.TradeCallbackHost;
import app.trade.callback.TicksSocketClient;

import com.lorronia.higoTrade.net.http.bean.leverage.LeverageAssetBean;

public class AssetClickListener implements View.OnClickListener {
    public final LeverageAssetAdapter owner;
    public final int position;

    public AssetClickListener(LeverageAssetAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        LeverageAssetAdapter.AssetSelectListener listener = owner.listener;
        if (listener != null) {
            AssetItemClickBridge bridge = (AssetItemClickBridge) listener;
            // only assets with status 1 (shown without the lock icon) can be picked
            if (1 == bridge.dialog.assetList.get(position).getStatus()) {
                bridge.dialog.assetPopup.dismiss();
                LeverageOrderPopup popup = bridge.dialog;
                TradeCallbackHost host = popup.presenter;
                if (host != null) {
                    LeverageAssetBean asset = popup.assetList.get(position);
                    LeverageFragment fragment = (LeverageFragment) host;
                    fragment.selectedAsset = asset;
                    if (fragment.serverMode != asset.getDataFlag()) {
                        fragment.serverMode = fragment.selectedAsset.getDataFlag();
                    } else {
                        TicksSocketClient client = fragment.socket;
                        LeverageAssetBean current = fragment.selectedAsset;
                        client.requestCandles(current, client.period);
                        client.sendTicks(current.getSymbol());
                    }
                    fragment.showAssetInfo(fragment.selectedAsset);
                    fragment.binding.chartCandle.refresh();
                }
            }
        }
    }
}
