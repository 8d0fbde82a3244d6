/*
 * Binds finished trades to rows that show the trade and its result. Above the first trade of each
 * day, a row also shows a date header with that day's trade count. Whether a row needs a header is
 * decided during binding by comparing its formatted open date with that of the list entry above
 * it, and the result is stored on the trade through setNeedHead. A tap on a row hands the adapter
 * and the trade to TradeDetailClickListener, which reads listener at tap time to open a detail
 * popup.
 */
package app.trade.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.ResultCallback;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.TransInitiateVirtualHistoryResponseBean;

import java.util.ArrayList;
import java.util.List;

public class FinishedHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;

    /**
     * TradeDetailClickListener reads this on each tap and casts it to TradeItemListener; while it
     * is null, taps do nothing.
     */
    public ResultCallback<TransInitiateVirtualHistoryResponseBean.tradeList> listener;

    /**
     * The entries must be in display order, because each header depends on the entry directly
     * above. Null entries are skipped and keep their recycled content.
     */
    public List<TransInitiateVirtualHistoryResponseBean.tradeList> trades = new ArrayList();

    public static class FinishedHistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView amountView;
        public ImageView arrowIcon;
        public TextView assetView;
        public TextView earnView;
        public RelativeLayout headLayout;
        public LinearLayout itemLayout;
        public TextView oddsView;
        public TextView tradeCountView;
        public TextView tradeDateView;

        public FinishedHistoryViewHolder(View view) {
            super(view);
            this.assetView = (TextView) view.findViewById(R.id.assetTV);
            this.oddsView = (TextView) view.findViewById(R.id.tv_odds);
            this.amountView = (TextView) view.findViewById(R.id.amountTV);
            this.arrowIcon = (ImageView) view.findViewById(R.id.histroyIm);
            this.earnView = (TextView) view.findViewById(R.id.tv_earn);
            this.tradeDateView = (TextView) view.findViewById(R.id.tv_trade_date);
            this.tradeCountView = (TextView) view.findViewById(R.id.tv_trade_count);
            this.headLayout = (RelativeLayout) view.findViewById(R.id.ll_date_head);
            this.itemLayout = (LinearLayout) view.findViewById(R.id.ll_item_history);
        }
    }

    public FinishedHistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.trades.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new FinishedHistoryViewHolder(LayoutInflater.from(this.context).inflate(R.layout.history_adapter_item_finished, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        FinishedHistoryViewHolder finishedHistoryViewHolder = (FinishedHistoryViewHolder) holder;
        if (this.trades.get(i) != null) {
            TransInitiateVirtualHistoryResponseBean.tradeList trade = this.trades.get(i);
            // A date header is shown only for the first trade of each day
            if (i > 0) {
                // The previous trade is read again on every bind, so the header decision still
                // holds when rows are bound out of order or after scrolling back.
                String previousDate = this.trades.get(i - 1) == null ? null : b.i.b.ApiClient.formatDate(this.trades.get(i - 1).getOpenTime());
                // Days are compared by the same formatDate output that tradeDateView shows. A null
                // previous entry counts as another day.
                if (b.i.b.ApiClient.formatDate(trade.getOpenTime()).equals(previousDate)) {
                    trade.setNeedHead(false);
                } else {
                    trade.setNeedHead(true);
                }
            }
            // Index 0 has no entry above it and always gets a header.
            if (i == 0) {
                trade.setNeedHead(true);
            }
            if (trade.isNeedHead()) {
                // 0 and 8 are View.VISIBLE and View.GONE. GONE removes the header's space as well
                // as hiding it.
                finishedHistoryViewHolder.headLayout.setVisibility(0);
            } else {
                finishedHistoryViewHolder.headLayout.setVisibility(8);
            }
            finishedHistoryViewHolder.tradeDateView.setText(b.i.b.ApiClient.formatDate(trade.getOpenTime()));
            // The count comes from the trade's own dateCount, not from counting list entries.
            finishedHistoryViewHolder.tradeCountView.setText(this.context.getString(R.string.transaction_holder, "" + trade.getDateCount()));
            // An upOrDown of 1 gives the up arrow and green odds, and every other value gives the
            // down arrow and red odds.
            if (trade.getUpOrDown() == 1) {
                finishedHistoryViewHolder.arrowIcon.setBackgroundResource(R.mipmap.history_up_arrow);
                finishedHistoryViewHolder.oddsView.setTextColor(this.context.getColor(R.color.trade_green));
            } else {
                finishedHistoryViewHolder.arrowIcon.setBackgroundResource(R.mipmap.history_down_arrow);
                finishedHistoryViewHolder.oddsView.setTextColor(this.context.getColor(R.color.trade_red));
            }
            finishedHistoryViewHolder.assetView.setText(trade.getAsset());
            finishedHistoryViewHolder.oddsView.setText(this.context.getString(R.string.ftt_holder, "" + (trade.getOdds() / 100)));
            TextView textView = finishedHistoryViewHolder.amountView;
            Context context = this.context;
            Object[] args = new Object[1];
            StringBuilder sb = new StringBuilder();
            // Amounts are held in hundredths, so a bid fee of 500 shows as 5.0.
            sb.append(((double) trade.getBidFee()) / 100.0d);
            sb.append("");
            args[0] = sb.toString();
            textView.setText(context.getString(R.string.money, args));
            // Only a positive earning counts as a win. An earning of 1840 shows 18.4 in green
            // through money_plus_sign. A zero or negative earning shows the stake as the loss, so
            // earning 0 with a bid fee of 500 shows 5.0 in red through money_minus_sign.
            if (trade.getEarning() > 0) {
                finishedHistoryViewHolder.earnView.setTextColor(this.context.getColor(R.color.trade_green));
                finishedHistoryViewHolder.earnView.setText(this.context.getString(R.string.money_plus_sign, new Object[]{(((double) trade.getEarning()) / 100.0d) + ""}));
            } else {
                finishedHistoryViewHolder.earnView.setTextColor(this.context.getColor(R.color.trade_red));
                finishedHistoryViewHolder.earnView.setText(this.context.getString(R.string.money_minus_sign, new Object[]{(((double) trade.getBidFee()) / 100.0d) + ""}));
            }
            // A new listener is made on every bind, which ties the tap to the trade now shown in
            // this row.
            finishedHistoryViewHolder.itemLayout.setOnClickListener(new TradeDetailClickListener(this, trade));
        }
    }
}
