/*
 * Builds and shows the side asset picker once an asset-list response has arrived. It inflates the
 * popup layout and stores its four tab views and a new AssetAdapter on the
 * TradeFullscreenFragment. It then wires tab clicks, item selection and dismissal back to that
 * fragment. The tab and select listeners read these fragment fields when clicked, so they depend
 * on this task having run first.
 */
package app.trade.callback;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransCommonPropertyReponseBean;

import java.util.List;

import b.i.b.ApiClient;
import app.popup.CustomPopup;
import app.trade.adapter.AssetAdapter;

public class AssetPopupTask implements Runnable {

    public final AssetPopupCallback owner;
    public final ResponseBean<TransCommonPropertyReponseBean> response;

    public AssetPopupTask(AssetPopupCallback owner,
                          ResponseBean<TransCommonPropertyReponseBean> response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        // Posted only by AssetPopupCallback after it checks code 200 and a non-empty asset list,
        // so getData() is non-null here.
        final TradeFullscreenFragment self = owner.page;
        List<TransCommonPropertyReponseBean.assetList> assets = response.getData().getAssetList();

        View view = LayoutInflater.from(self.requireContext()).inflate(R.layout.pop_land_asset, null);
        CustomPopup popup = new CustomPopup(view, -2, -1, R.style.AnimStartToEndStyle);
        // The popup is shown before its contents are bound; the adapter and the listeners are
        // attached afterwards to the same inflated view, which is already on screen.
        popup.showAtLocation(self.requireView(), Gravity.START, 0, 0);

        RecyclerView recyclerView = view.findViewById(R.id.accessRecy);

        self.tabOne = (TextView) view.findViewById(R.id.tv_all_asset);
        self.tabTwo = (TextView) view.findViewById(R.id.tv_index_asset);
        self.tabThree = (TextView) view.findViewById(R.id.tv_curr_asset);
        self.tabFour = (TextView) view.findViewById(R.id.tv_comm_asset);

        self.symbolAdapter = new AssetAdapter(assets, self.pendingSymbol);
        self.symbolAdapter.notifyDataSetChanged();
        LinearLayoutManager manager = new LinearLayoutManager(self.requireContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(self.symbolAdapter);

        // The select listener receives the same list instance the adapter displays, so a clicked
        // position indexes the same asset in both.
        self.symbolAdapter.itemClickCallback = new AssetPopupSelectListener(self, assets, popup);

        // Tab clicks
        self.tabOne.setOnClickListener(new AllAssetClickListener(self));
        self.tabTwo.setOnClickListener(new StockIndexClickListener(self));
        self.tabThree.setOnClickListener(new ForexClickListener(self));
        self.tabFour.setOnClickListener(new CommodityClickListener(self));

        // With no activity, the background is not dimmed and no dismiss listener is set, although
        // the popup has already been shown above.
        if (self.getActivity() != null) {
            ApiClient.setBackgroundAlpha(0.4f, self.getActivity());

            popup.setOnDismissListener(new FragmentDismissListener(self));
        }
    }
}
