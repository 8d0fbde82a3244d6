/*
 * Applies a fetched asset list to AssetsActivity on the UI thread. It stores the list, builds a
 * new AssetAdapter marked with the activity's selected name and attaches it with a vertical layout
 * manager. It then records which item is checked and installs AssetSelectListener to handle taps.
 */
package app.trade.callback;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.trade.adapter.AssetAdapter;

import com.lorronia.higoTrade.Activity.trade.AssetsActivity;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransCommonPropertyReponseBean;

import java.util.List;

public class AssetListUpdater implements Runnable {
    public final AssetListCallback callback;
    public final ResponseBean bean;

    public AssetListUpdater(AssetListCallback callback, ResponseBean bean) {
        this.callback = callback;
        this.bean = bean;
    }

    @Override
    public void run() {
        AssetsActivity activity = callback.activity;
        List list = ((TransCommonPropertyReponseBean) bean.getData()).getAssetList();
        activity.assets = list;
        // A fresh adapter replaces any earlier one on each run, so the click callback is set again
        // on it below.
        activity.adapter = new AssetAdapter(list, activity.selectedName);
        activity.adapter.notifyDataSetChanged();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        activity.binding.recyclerView.setLayoutManager(layoutManager);
        activity.binding.recyclerView.setAdapter(activity.adapter);

        // Remember the index of the last checked asset
        for (int i = 0; i < activity.assets.size(); i++) {
            // With no checked item, selectedIndex keeps its previous value; with items 1 and 3
            // checked, it ends as 3.
            if (activity.assets.get(i).isCheck()) {
                activity.selectedIndex = i;
            }
        }

        activity.adapter.itemClickCallback = new AssetSelectListener(activity, list);
    }
}
