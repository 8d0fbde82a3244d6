/*
 * Binds open trades to rows that show the direction arrow, asset, odds, stake and a countdown for
 * the first minute after each trade's open time. Rows are inflated from
 * history_adapter_item_active and filled in onBindViewHolder from the trades list, which callers
 * fill directly and whose size is the item count. When a bound trade is more than a minute old,
 * binding reaches the owning fragment through listener, which must be a HistoryAdapterListener,
 * resets that fragment's page to 1 and reloads the history.
 */
package app.trade.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.history.ActivateHistoryFragment;
import app.history.HistoryAdapterListener;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.TransInitiateVirtualHistoryResponseBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ActiveHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ActiveHistoryListener listener;
    public Context context;

    /**
     * Public and mutable, and no method here notifies the adapter of changes, so callers that
     * replace or fill it must do that themselves. A null entry is skipped in binding and leaves
     * its row showing whatever the recycled holder last held.
     */
    public List<TransInitiateVirtualHistoryResponseBean.tradeList> trades = new ArrayList();

    /**
     * Declares no methods; onBindViewHolder casts the instance to HistoryAdapterListener to reach
     * its fragment, so any other implementation would throw ClassCastException there.
     */
    public static interface ActiveHistoryListener {
    }

    public static class ActiveHistoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView arrowIcon;
        public TextView amountView;
        public TextView downTimeView;
        public TextView assetView;
        public TextView oddsView;

        public ActiveHistoryViewHolder(View view) {
            super(view);
            this.assetView = (TextView) view.findViewById(R.id.assetTV);
            this.oddsView = (TextView) view.findViewById(R.id.tv_odds);
            this.downTimeView = (TextView) view.findViewById(R.id.tv_down_time);
            this.amountView = (TextView) view.findViewById(R.id.amountTV);
            this.arrowIcon = (ImageView) view.findViewById(R.id.histroyIm);
        }
    }

    public ActiveHistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.trades.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ActiveHistoryViewHolder(LayoutInflater.from(this.context).inflate(R.layout.history_adapter_item_active, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ActiveHistoryViewHolder activeHistoryViewHolder = (ActiveHistoryViewHolder) holder;
        if (this.trades.get(i) != null) {
            TransInitiateVirtualHistoryResponseBean.tradeList trade = this.trades.get(i);
            // An upOrDown of 1 shows the up arrow, and every other value shows the down arrow, not
            // only a down code.
            if (trade.getUpOrDown() == 1) {
                activeHistoryViewHolder.arrowIcon.setBackgroundResource(R.mipmap.history_up_arrow);
            } else {
                activeHistoryViewHolder.arrowIcon.setBackgroundResource(R.mipmap.history_down_arrow);
            }
            activeHistoryViewHolder.assetView.setText(trade.getAsset());
            activeHistoryViewHolder.oddsView.setText(this.context.getString(R.string.ftt_holder, "" + (trade.getOdds() / 100)));
            TextView textView = activeHistoryViewHolder.amountView;
            Context context = this.context;
            Object[] args = new Object[1];
            StringBuilder sb = new StringBuilder();
            // The bid fee is held in hundredths: 1250 becomes 12.5 here and is passed as a string
            // into the money resource.
            sb.append(((double) trade.getBidFee()) / 100.0d);
            sb.append("");
            args[0] = sb.toString();
            textView.setText(context.getString(R.string.money, args));
            // The open time is parsed as a time in the device's default time zone and compared
            // against the current time.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                long time = new Date().getTime() - simpleDateFormat.parse(trade.getOpenTime()).getTime();
                Log.d("TAG", " qz diff: " + time);
                // Count down the first minute after opening; after that the list is reloaded
                if (time <= 60000) {
                    // Integer division truncates the remainder: 52,500 ms elapsed leaves 7,500 ms,
                    // which gives 7 and shows as "00 : 07", while 45,000 ms elapsed gives 15 and
                    // shows as "00 : 15".
                    long seconds = (60000 - time) / 1000;
                    if (seconds > 9) {
                        activeHistoryViewHolder.downTimeView.setText("00 : " + seconds);
                    } else {
                        activeHistoryViewHolder.downTimeView.setText("00 : 0" + seconds);
                    }
                } else if (this.listener != null) {
                    ActivateHistoryFragment fragment = ((HistoryAdapterListener) this.listener).fragment;
                    fragment.page = 1;
                    fragment.loadHistory();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }
}
