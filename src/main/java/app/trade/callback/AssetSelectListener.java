/*
 * Handles taps in the asset list. An item with status 1 becomes the only checked one, and the
 * activity returns it with result code 202 as the "data" extra, together with its "listIndex",
 * then finishes. Taps on items with any other status do nothing.
 */
package app.trade.callback;

import android.content.Intent;

import app.trade.adapter.AssetAdapter;

import com.lorronia.higoTrade.Activity.trade.AssetsActivity;
import com.lorronia.higoTrade.net.http.bean.TransCommonPropertyReponseBean;

import java.io.Serializable;
import java.util.List;

public class AssetSelectListener implements AssetAdapter.ItemClickCallback {

    public final List assets;
    public final AssetsActivity activity;

    public AssetSelectListener(AssetsActivity activity, List list) {
        this.activity = activity;
        this.assets = list;
    }

    @Override
    public void onItemClick(int position) {
        if (activity.assets.get(position).getStatus() == 1) {
            AssetsActivity assetsActivity = activity;
            assetsActivity.selectedIndex = position;
            for (TransCommonPropertyReponseBean.assetList bean : assetsActivity.assets) {
                bean.setCheck(false);
            }
            assetsActivity.assets.get(assetsActivity.selectedIndex).setCheck(true);
            assetsActivity.adapter.notifyDataSetChanged();

            Intent intent = new Intent();
            // The extra is read from the list given to the constructor, while the checking used
            // activity.assets; AssetListUpdater sets both from the same list.
            intent.putExtra("data", (Serializable) assets.get(activity.selectedIndex));
            intent.putExtra("listIndex", activity.selectedIndex);
            activity.setResult(202, intent);
            activity.finish();
        }
    }
}
