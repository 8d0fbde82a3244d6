/*
 * Binds a list of tradable assets into RecyclerView rows that show name, odds and logo. Each row
 * is styled by the asset's status, and the row whose display name equals selectedName is
 * highlighted. filter narrows the shown list by symbol type while keeping the full list aside.
 * Each bound row gets an AssetClickListener, which reports the row's position through
 * itemClickCallback.
 */
package app.trade.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.base.BaseApplication;
import com.lorronia.higoTrade.net.http.bean.TransCommonPropertyReponseBean;

import java.util.ArrayList;
import java.util.List;

public class AssetAdapter extends RecyclerView.Adapter {
    /**
     * Receives the row position within the list currently shown. After filter, that is an index
     * into the filtered list, not into allAssets.
     */
    public interface ItemClickCallback {
        public void onItemClick(int index);
    }

    public List<TransCommonPropertyReponseBean.assetList> assets;
    /**
     * Full list that filter searches and restores; filter never modifies it and only swaps which
     * list assets points to.
     */
    public List<TransCommonPropertyReponseBean.assetList> allAssets;
    public ItemClickCallback itemClickCallback;
    /**
     * Compared with each asset's display name at bind time, so a change takes effect only for rows
     * bound afterwards.
     */
    public String selectedName;

    public AssetAdapter(List<TransCommonPropertyReponseBean.assetList> assets, String selectedName) {
        this.assets = assets;
        this.selectedName = selectedName;
        // Both fields start as the same list reference, so before any filter the shown list and
        // the full list are one object.
        this.allAssets = assets;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return assets == null ? 0 : assets.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final AssetViewHolder viewHolder = (AssetViewHolder) holder;
        // A null entry skips the whole body, so that row's views keep their previous contents.
        TransCommonPropertyReponseBean.assetList asset = this.assets.get(position);
        if (null != asset) {
            viewHolder.nameText.setText(asset.getDisplayName());
            viewHolder.oddsText.setText(asset.getDisplayOdds());
            Glide.with(viewHolder.logoImage.getContext()).load(asset.getLogo()).into(viewHolder.logoImage);
            // Status 1 shows the name in white with the odds and no arrow. Any other status uses
            // the other color, hides the odds and shows the arrow.
            if (1 == asset.getStatus()) {
                viewHolder.nameText.setTextColor(BaseApplication.instance.getResources().getColor(R.color.white));
                viewHolder.oddsText.setVisibility(View.VISIBLE);
                viewHolder.arrowImage.setVisibility(View.GONE);
            } else {
                viewHolder.nameText.setTextColor(BaseApplication.instance.getResources().getColor(R.color.accets));
                viewHolder.oddsText.setVisibility(View.GONE);
                viewHolder.arrowImage.setVisibility(View.VISIBLE);
            }

            // getDisplayName() must be non-null for every bound entry. Only a match with
            // selectedName gets the highlight background; any other row is cleared of it.
            if (asset.getDisplayName().equals(selectedName)) {
                viewHolder.itemLayout.setBackgroundColor(BaseApplication.instance.getResources().getColor(R.color.colorAssetSelect));
            } else {
                viewHolder.itemLayout.setBackground(null);
            }
            // A new listener is made on each bind and captures the current position, so a recycled
            // row reports the index it was last bound to.
            viewHolder.itemLayout.setOnClickListener(new AssetClickListener(this, position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.accets_adapter_item, null);
        AssetViewHolder assetViewHolder = new AssetViewHolder(view);
        return assetViewHolder;
    }

    public class AssetViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText, oddsText;
        public LinearLayout itemLayout;
        public ImageView logoImage, arrowImage;

        public AssetViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.accetsItem);
            nameText = itemView.findViewById(R.id.displayNameTV);
            oddsText = itemView.findViewById(R.id.displayOddsTV);
            logoImage = itemView.findViewById(R.id.icon);
            arrowImage = itemView.findViewById(R.id.rightIm);
        }
    }

    public void filter(String name) {
        ArrayList list = new ArrayList();
        // With no full list, the call returns before touching assets or notifying, so the current
        // rows stay as they are.
        if (null == allAssets || allAssets.size() <= 0) return;
        for (TransCommonPropertyReponseBean.assetList assetList : allAssets) {
            // Each entry's symbol type must be non-null. Matching is exact and case-sensitive,
            // e.g. "FX" does not match "fx".
            if (assetList.getSymbolType().equals(name)) {
                list.add(assetList);
            }
        }
        // An empty name restores the full list, even though the loop above still ran. name must be
        // non-null, or this check throws.
        if (name.equals("")) {
            assets = allAssets;
        } else {
            assets = list;
        }
        // Rebinds every row, so highlight and status styling are applied again to the new list.
        notifyDataSetChanged();
    }
}
