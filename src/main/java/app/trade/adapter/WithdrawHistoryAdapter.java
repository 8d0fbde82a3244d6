/*
 * Shows a withdrawal history with one row per entry: apply date and time, requested amount, a
 * status label and, once paid, the received amount and time. Each bind reads the entry at its
 * position and picks the status view by status code. It also attaches a WithdrawClickListener that
 * hands the entry to the optional RecordListener. Amounts come in hundredths and are divided by
 * 100 before going into the money string.
 */
package app.trade.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.TransWithdrawHistoryReponse;

import java.util.List;

import c.c.a.session.RecordListener;
import b.i.b.ApiClient;

public class WithdrawHistoryAdapter extends RecyclerView.Adapter<WithdrawHistoryAdapter.WithdrawViewHolder> {

    public Context context;
    public List<TransWithdrawHistoryReponse.withdrawList> withdrawals;
    /**
     * Optional; WithdrawClickListener checks it for null on each click, so it can be set or
     * cleared at any time.
     */
    public RecordListener listener;

    public WithdrawHistoryAdapter(Context context, List<TransWithdrawHistoryReponse.withdrawList> withdrawals) {
        // The list is kept as given, not copied, so changes to it show once the adapter is
        // notified.
        this.withdrawals = withdrawals;
        this.context = context;
    }

    @Override
    public WithdrawHistoryAdapter.WithdrawViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.transaction_adapter_item, parent, false);
        return new WithdrawHistoryAdapter.WithdrawViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WithdrawHistoryAdapter.WithdrawViewHolder holder, final int position) {
        // The apply time feeds both the time field and the date field through ApiClient.
        holder.depositTimeText.setText(ApiClient
                .formatTime(withdrawals.get(position).getApplyTime()));
        holder.dateLeftText.setText(ApiClient
                .formatDate(withdrawals.get(position).getApplyTime()));
        // Dividing by 100.0 and concatenating prints a double, so 1500 shows as "15.0" and 1234 as
        // "12.34".
        holder.depositText.setText(context
                .getString(R.string.money, withdrawals.get(position)
                        .getMoney() / 100.0D + ""));
        // Each known status sets all three status labels, so a recycled row moves between these
        // states without stale labels. Other status codes leave the labels as they were. The
        // remark is hidden first and shown again only by a failed entry that has one.
        holder.remarkText.setVisibility(View.GONE);
        // Status 1 fills the received time and amount from toTime and toMoney, in the same format
        // as the requested amount.
        if (withdrawals.get(position).getStatus() == 1) {
            holder.pendingText.setVisibility(View.GONE);
            holder.failText.setVisibility(View.GONE);
            holder.successText.setVisibility(View.VISIBLE);
            holder.receivedTimeText.setText(ApiClient
                    .formatTime(withdrawals.get(position).getToTime()));
            holder.receivedText.setText(context
                    .getString(R.string.money, withdrawals.get(position)
                            .getToMoney() / 100.0D + ""));
        }
        // Status 0 shows the pending label and dashes in place of the received fields.
        if (withdrawals.get(position).getStatus() == 0) {
            holder.pendingText.setVisibility(View.VISIBLE);
            holder.failText.setVisibility(View.GONE);
            holder.successText.setVisibility(View.GONE);
            holder.receivedTimeText.setText("  --");
            holder.receivedText.setText("  --");
        }
        // Status 2 shows the fail label with the same dashes as pending.
        if (withdrawals.get(position).getStatus() == 2) {
            holder.pendingText.setVisibility(View.GONE);
            holder.failText.setVisibility(View.VISIBLE);
            holder.successText.setVisibility(View.GONE);
            holder.receivedTimeText.setText("  --");
            holder.receivedText.setText("  --");
            if ((withdrawals.get(position)).getRemark() != null && !(withdrawals.get(position)).getRemark().isEmpty()) {
                holder.remarkText.setVisibility(View.VISIBLE);
                holder.remarkText.setText((withdrawals.get(position)).getRemark());
            }
        }
        // A new listener is attached on every bind and captures the bind-time position, so a
        // recycled row reports its current entry once it is rebound.
        holder.itemView.setOnClickListener(new WithdrawClickListener(this, position));
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder, which indexes the list without a null
        // check, is not called then.
        return (withdrawals == null) ? 0 : withdrawals.size();
    }

    public class WithdrawViewHolder extends RecyclerView.ViewHolder {
        public TextView depositText;
        public TextView depositTimeText;
        public TextView receivedText;
        public TextView receivedTimeText;
        public TextView failText;
        public TextView successText;
        public TextView pendingText;
        public TextView dateLeftText;
        public TextView remarkText;

        public WithdrawViewHolder(View itemView) {
            super(itemView);
            depositText = itemView.findViewById(R.id.depositTv);
            depositTimeText = itemView.findViewById(R.id.depositTimeTv);
            receivedText = itemView.findViewById(R.id.receivedTv);
            receivedTimeText = itemView.findViewById(R.id.receivedTimeTv);
            failText = itemView.findViewById(R.id.fail);
            successText = itemView.findViewById(R.id.success);
            pendingText = itemView.findViewById(R.id.pending);
            dateLeftText = itemView.findViewById(R.id.dateLeftTV);
            remarkText = itemView.findViewById(R.id.tvRemark);
        }
    }
}
