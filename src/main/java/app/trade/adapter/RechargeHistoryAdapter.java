/*
 * Binds deposit history records into rows showing apply date and time, the requested amount, and a
 * status block with received time and amount. Each row's click reports its record through
 * RecordListener via RechargeClickListener. The callback field is assigned by the caller after
 * construction, and clicks do nothing while it is null.
 */
package app.trade.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.TransRechargeHistoryResponseBean;

import c.c.a.session.RecordListener;

import java.util.List;

public class RechargeHistoryAdapter extends RecyclerView.Adapter {
    public List<TransRechargeHistoryResponseBean.depositList> deposits;
    public RecordListener callback;
    public Context context;


    public RechargeHistoryAdapter(Context context, List<TransRechargeHistoryResponseBean.depositList> deposits) {
        this.deposits = deposits;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return deposits == null ? 0 : deposits.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = c.a.a.a.Analytics.inflate(parent, R.layout.deposit_adapter_item, parent, false);
        RechargeHistoryHolder historyHolder = new RechargeHistoryHolder(view);
        return historyHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final RechargeHistoryHolder viewHolder = (RechargeHistoryHolder) holder;
        // The apply time feeds both this time text and the date text below, formatted two ways.
        viewHolder.timeText.setText(b.i.b.ApiClient.formatTime(deposits.get(position).getApplyTime()));
        viewHolder.depositText.setText(context.getString(R.string.money, c.a.a.a.Analytics.appendQuotient(deposits.get(position).getMoney(), 100.00, new StringBuilder(), "") ));
        viewHolder.dateLeftText.setText(b.i.b.ApiClient.formatDate(deposits.get(position).getApplyTime()));
        // Status 1 shows the success label and fills in the received time and received amount from
        // the record.
        if (1 == deposits.get(position).getStatus()) {  // 到账显示时间与金额

            viewHolder.pendingText.setVisibility(View.GONE);
            viewHolder.failText.setVisibility(View.GONE);
            viewHolder.successText.setVisibility(View.VISIBLE);
            viewHolder.receivedTimeText.setText(b.i.b.ApiClient.formatTime(deposits.get(position).getToTime()));
            viewHolder.receivedText.setText(context.getString(R.string.money, c.a.a.a.Analytics.appendQuotient(deposits.get(position).getToMoney(), 100.00, new StringBuilder(), "") ) );
        }
        // Pending and failed rows both write "--", so a recycled row never shows a previous
        // record's received time or amount.
        if (0 == deposits.get(position).getStatus()) {  // 待审核 默认不显示金额与时间
            viewHolder.pendingText.setVisibility(View.VISIBLE);
            viewHolder.failText.setVisibility(View.GONE);
            viewHolder.successText.setVisibility(View.GONE);
            viewHolder.receivedTimeText.setText("--");
            viewHolder.receivedText.setText("--");
        }
        // Status 2 shows the failure label. Any status other than 0, 1 or 2 matches no branch and
        // leaves the recycled row as it was.
        if (2 == deposits.get(position).getStatus()) {  // 失败 默认不显示金额与时间
            viewHolder.pendingText.setVisibility(View.GONE);
            viewHolder.failText.setVisibility(View.VISIBLE);
            viewHolder.successText.setVisibility(View.GONE);
            viewHolder.receivedTimeText.setText("--");
            viewHolder.receivedText.setText("--");
        }

        // The position is fixed at bind time, and RechargeClickListener looks the record up again
        // with it on click.
        viewHolder.itemView.setOnClickListener(new RechargeClickListener(this, position));
    }

    /**
     * Holds the eight text views, found once per holder.
     */
    public class RechargeHistoryHolder extends RecyclerView.ViewHolder {
        public TextView depositText, timeText, receivedText, receivedTimeText, failText, successText, pendingText, dateLeftText;

        public RechargeHistoryHolder(@NonNull View itemView) {
            super(itemView);
            depositText = itemView.findViewById(R.id.depositTv);
            timeText = itemView.findViewById(R.id.depositTimeTv);
            receivedText = itemView.findViewById(R.id.receivedTv);
            receivedTimeText = itemView.findViewById(R.id.receivedTimeTv);
            failText = itemView.findViewById(R.id.fail);
            successText = itemView.findViewById(R.id.success);
            pendingText = itemView.findViewById(R.id.pending);
            dateLeftText = itemView.findViewById(R.id.dateLeftTV);
        }
    }
}
