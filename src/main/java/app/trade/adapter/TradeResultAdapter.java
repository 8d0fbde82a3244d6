/*
 * Shows finished trades as rows with a direction arrow, the asset name, the opening and closing
 * rates, and a colored amount. Each non-null bind sets every view it writes, so a recycled row
 * shows only its own trade. The amount's color follows the trade's earning, while its text is the
 * total fee formatted by ApiClient.formatAmount.
 */
package app.trade.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.TransInitiateResponseBean;

import java.util.ArrayList;
import java.util.List;

import b.i.b.ApiClient;

public class TradeResultAdapter extends RecyclerView.Adapter<TradeResultAdapter.TradeResultViewHolder> {
    /**
     * The reference is final, so callers can change only the list's contents, and must notify the
     * adapter afterwards.
     */
    public final List<TransInitiateResponseBean.trade> items = new ArrayList<>();

    @NonNull
    @Override
    public TradeResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_trade_result, parent, false);
        return new TradeResultViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull TradeResultViewHolder holder, int position) {
        TransInitiateResponseBean.trade trade = items.get(position);

        // A null entry skips binding, so the row keeps what a recycled holder showed before.
        if (trade != null) {
            // Context is taken from the row's own view, so the adapter needs no constructor
            // arguments.
            Context context = holder.arrowImage.getContext();
            // Only direction code 1 shows the up arrow; any other value, including 0, shows the
            // down arrow.
            if (trade.getUpOrDown() == 1) {
                holder.arrowImage.setImageResource(R.mipmap.trade_result_up_arrow);
            } else {
                holder.arrowImage.setImageResource(R.mipmap.trade_result_down_arrow);
            }

            holder.assetText.setText(trade.getAsset());

            // Rate text is shown only when both rates exist. Otherwise it is cleared, so a recycled
            // holder does not keep another trade's rates.
            if (trade.getOpenRate() != null && trade.getCloseRate() != null) {
                holder.rateText.setText(context.getString(
                        R.string.arrive_to, trade.getOpenRate(), trade.getCloseRate()));
            } else {
                holder.rateText.setText("");
            }

            // An earning of exactly zero counts as a loss and gets the red color.
            if (trade.getEarning() > 0) {// 盈利
                holder.earningText.setTextColor(context.getResources().getColor(R.color.trade_green));
            } else {// 亏损
                holder.earningText.setTextColor(context.getResources().getColor(R.color.trade_red));
            }
            holder.earningText.setText(ApiClient.formatAmount(trade.getTotalFee()));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A static nested holder, so it keeps no reference to the adapter.
     */
    public static class TradeResultViewHolder extends RecyclerView.ViewHolder {
        public TradeResultViewHolder(@NonNull View itemView) {
            super(itemView);
            arrowImage = itemView.findViewById(R.id.ivUpOrDown);
            assetText = itemView.findViewById(R.id.tvAssetName);
            rateText = itemView.findViewById(R.id.tvRate);
            earningText = itemView.findViewById(R.id.tvEarnMoney);
        }

        // 涨跌个体
        public ImageView arrowImage;
        // 资产
        public TextView assetText;
        // 汇率
        public TextView rateText;
        // 收益
        public TextView earningText;
    }
}
