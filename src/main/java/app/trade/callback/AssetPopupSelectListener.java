/*
 * Handles a tap in the asset popup on the full-screen trade page. It reads the tapped asset from
 * the symbol adapter's current list and closes the popup. It then records the choice on the
 * fragment and either reconnects or resubscribes the tick socket. Last, it refreshes the asset
 * views.
 */
package app.trade.callback;

import com.lorronia.higoTrade.net.http.bean.TransCommonPropertyReponseBean;

import java.util.List;

import app.popup.CustomPopup;
import app.trade.adapter.AssetAdapter;

/** AssetAdapter.ItemClickCallback: selects an open asset and reconnects or resubscribes its ticks. */
public class AssetPopupSelectListener implements AssetAdapter.ItemClickCallback {

    public final TradeFullscreenFragment page;
    public final List<TransCommonPropertyReponseBean.assetList> assets;
    public final CustomPopup popup;

    public AssetPopupSelectListener(TradeFullscreenFragment page,
                                List<TransCommonPropertyReponseBean.assetList> assets,
                                CustomPopup popup) {
        this.page = page;
        this.assets = assets;
        this.popup = popup;
    }

    @Override
    public void onItemClick(int position) {
        // position is in the list on screen, which a tab's filter may have narrowed.
        List<TransCommonPropertyReponseBean.assetList> assets = page.symbolAdapter.assets;
        // Only assets with status 1 can be chosen. Other clicks leave the popup open and the
        // selection unchanged.
        if (1 == assets.get(position).getStatus()) {
            popup.dismiss();
            // Stored before the branch below, which passes this same asset to subscribe.
            page.selectedAsset = assets.get(position);

            // pendingSymbol is set before reconnecting, so it already holds the new name when the
            // socket opens.
            page.pendingSymbol = page.selectedAsset.getDisplayName();
            // A different data flag means a different server type, so the socket reconnects. The
            // same flag only needs a new subscription.
            if (page.serverType != page.selectedAsset.getDataFlag()) {
                // Updated before connectSocket runs, so the stored type already matches the asset.
                // For example, serverType 1 and data flag 2 reconnect, while flag 1 again only
                // resubscribes.
                page.serverType = page.selectedAsset.getDataFlag();
                page.connectSocket();
            } else {
                page.tickSocket.subscribe(page.selectedAsset);
            }
            // Runs in both branches, right after the connect or subscribe call returns.
            TradeFullscreenFragment.updateAssetViews(page, page.selectedAsset);
        }
    }
}
