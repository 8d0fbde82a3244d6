/*
 * Binds the assets of a picker popup to recycled rows: logo, name, lock state, current price and
 * change text. A full bind draws a row from its bean. A partial bind with the "currentRate"
 * payload instead compares the new price with the one on screen, colours both price texts green or
 * red, and writes the change as a percentage and an absolute amount. Row taps go to
 * AssetClickListener, which reads listener.
 */
package app.leverage.trade.order;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c.a.a.a.Analytics;

import com.bumptech.glide.Glide;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.leverage.LeverageAssetBean;

import java.util.ArrayList;
import java.util.List;

public class LeverageAssetAdapter extends RecyclerView.Adapter<LeverageAssetAdapter.AssetViewHolder> {

    public List<LeverageAssetBean> assets = new ArrayList<>();
    /**
     * Set by the owner; while it is null, row taps do nothing.
     */
    public AssetSelectListener listener;

    public LeverageAssetAdapter(List<LeverageAssetBean> assets) {
        this.assets = assets;
    }

    @NonNull
    @Override
    public LeverageAssetAdapter.AssetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = Analytics.inflate(parent, R.layout.item_pop_leverage_asset, parent, false);
        return new LeverageAssetAdapter.AssetViewHolder(view);    }

    @Override
    public void onBindViewHolder(@NonNull LeverageAssetAdapter.AssetViewHolder holder, int position) {
        LeverageAssetBean item = assets.get(position);
        // A null entry leaves the holder as it was, so a recycled row can still show an earlier
        // asset.
        if (item != null) {
            Glide.with(holder.icon.getContext())
                    .load(item.getLogo())
                    .into(holder.icon);
            holder.nameText.setText(item.getDisplayName());
            // Status 1 is selectable: the lock is hidden (INVISIBLE keeps its space) and the
            // change text is shown. Any other status shows the lock and removes the change text
            // from the layout.
            if (item.getStatus() == 1) {
                holder.lockIcon.setVisibility(View.INVISIBLE);
                holder.changeRateText.setVisibility(View.VISIBLE);
            } else {
                holder.lockIcon.setVisibility(View.VISIBLE);
                holder.changeRateText.setVisibility(View.GONE);
            }
            // A null rate empties the text, so a recycled holder does not keep the price of the row
            // bound before.
            if (item.getCurrentRate() != null) {
                holder.currentRateText.setText(item.getCurrentRate());
            } else {
                holder.currentRateText.setText("");
            }

            // A null change rate leaves whatever text the holder already had.
            if (item.getChangeRate() != null) {
                holder.changeRateText.setText(item.getChangeRate());
            }
            // The listener captures the position at bind time, so a row that moves without a
            // rebind keeps its old index.
            holder.container.setOnClickListener(new AssetClickListener(this, position));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull LeverageAssetAdapter.AssetViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full redraw. Otherwise only "currentRate" payloads are
        // acted on, and other payloads are ignored.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            LeverageAssetBean item = assets.get(position);
            if (item != null) {
                Context context = holder.currentRateText.getContext();

                for (Object payload : payloads) {
                    String field = String.valueOf(payload);
                    if (field.equals("currentRate") && item.getCurrentRate() != null) {
                        // The previous price is read back from the text on screen, so the
                        // displayed text is the only record of it. It must parse as a double or
                        // parseDouble throws.
                        String price = Analytics.getInputText(holder.currentRateText);
                        // Empty text, for example after a full bind with a null rate, skips the
                        // colouring and the change text; the new price is still written below.
                        if (!price.isEmpty()) {
                            double oldPrice = Double.parseDouble(price);
                            double newPrice = Double.parseDouble(item.getCurrentRate());
                            double change = 0D;
                            double rate = 0D;
                            if (newPrice > oldPrice) {
                                holder.currentRateText.setTextColor(context.getColor(R.color.trade_green));
                                holder.changeRateText.setTextColor(context.getColor(R.color.trade_green));
                                change = newPrice - oldPrice;
                                // The rate is relative to the old price. For example, old 1.2000
                                // and new 1.2060 give change 0.006 and rate 0.006 / 1.2 * 100 =
                                // 0.5, shown as "+0.500%" over "+0.00600".
                                rate = change / oldPrice * 100;
                                holder.changeRateText.setText(Analytics.newBuilder("+").append(String.format("%.3f", rate)).append("%\n+").append(String.format("%.5f", change)).toString());
                            } else {
                                holder.currentRateText.setTextColor(context.getColor(R.color.trade_red));
                                holder.changeRateText.setTextColor(context.getColor(R.color.trade_red));
                                change = oldPrice - newPrice;
                                rate = change / oldPrice * 100;
                                holder.changeRateText.setText(Analytics.newBuilder("-").append(String.format("%.3f", rate)).append("%\n-").append(String.format("%.5f", change)).toString());
                            }
                        }
                        // The price is written after the comparison, so the next update compares
                        // against it.
                        holder.currentRateText.setText(item.getCurrentRate());
                    }
                }
            }
        }
    }

    public interface AssetSelectListener {
    }

    @Override
    public int getItemCount() {
        return assets.size();
    }

    public static class AssetViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public ImageView lockIcon;
        public TextView nameText;
        public TextView currentRateText;
        public TextView changeRateText;
        public LinearLayout container;

        public AssetViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.ivAsset);
            lockIcon = itemView.findViewById(R.id.ivLock);
            nameText = itemView.findViewById(R.id.tvAssetName);
            currentRateText = itemView.findViewById(R.id.tvCurrentRate);
            changeRateText = itemView.findViewById(R.id.tvChangeRate);
            container = itemView.findViewById(R.id.llAsset);
        }
    }
}
