/*
 * Runs on the UI thread after an asset list reply. It stores the list on the fragment's order
 * popup and inflates the asset layout into a wrap-content CustomPopup. It then binds a
 * LeverageAssetAdapter to the list and drops the popup below the asset row.
 */
package app.leverage;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;

import java.util.List;

import app.popup.CustomPopup;
import app.leverage.trade.order.LeverageAssetAdapter;

/**
 * 可用资产列表弹窗展示任务
 *
 * 资产获取回调成功后在主线程执行，将资产列表交给 LeverageOrderPopup，
 * 创建资产选择弹窗并以下拉方式展示
 *
 */
public class AssetListShower implements Runnable {

    public final AssetListCallback2 callback;
    public final ResponseBean response;

    public AssetListShower(AssetListCallback2 callback, ResponseBean response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        LeverageOrderPopup popup = callback.fragment.presenter;
        List data = (List) response.getData();
        Activity activity = popup.activity;
        // With no activity nothing is shown, and the list is not stored on the popup either.
        if (activity != null) {
            popup.assetList = data;
            View view = LayoutInflater.from(activity).inflate(R.layout.pop_leverage_asset, null);
            popup.assetPopup = new CustomPopup(view, WRAP_CONTENT, WRAP_CONTENT, R.style.AnimTopToBottomStyle);
            ((RecyclerView) view.findViewById(R.id.rvAsset)).setAdapter(popup.assetAdapter = new LeverageAssetAdapter(popup.assetList));
            popup.assetPopup.showAsDropDown(popup.rootBinding.llAsset, 0, 0, Gravity.BOTTOM);
            // The click bridge is attached after the popup is shown; because the adapter is
            // assigned inline, popup.assetAdapter is the same instance the RecyclerView uses.
            popup.assetAdapter.listener = new AssetItemClickBridge(popup);
        }
    }
}
