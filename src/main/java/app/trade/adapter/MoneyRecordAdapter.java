/*
 * Shows money records as rows of type, remark, creation date and amount. Each row is bound from
 * one entry of the public records list that callers fill. Amounts arrive in hundredths and are
 * shown with two decimals.
 */
package app.trade.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.ResponseMoneyListBean;

import java.util.ArrayList;
import java.util.List;

public class MoneyRecordAdapter extends RecyclerView.Adapter<MoneyRecordAdapter.RecordViewHolder> {
    public List<ResponseMoneyListBean.RecordListDTO> records = new ArrayList<>();

    @NonNull
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the parent's context, so the adapter needs no Context of its own.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_money_list, parent, false);
        return new RecordViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
        ResponseMoneyListBean.RecordListDTO record = records.get(position);
        // A null entry skips binding, so the row keeps what a recycled holder showed before.
        if (record != null) {
            holder.typeText.setText(record.getTypeInfo());
            holder.remarkText.setText(record.getRemark());
            holder.dateText.setText(record.getCreateDate());
            // intValue drops any fraction of the stored amount before dividing by 100, so 12345
            // becomes "123.45". String.format uses the default locale, so the decimal separator
            // follows the device settings.
            holder.amountText.setText(holder.amountText.getContext().getString(R.string.fejajjg_fjajgja, String.format("%.2f", record.getMoney().intValue() / 100.0)));
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class RecordViewHolder extends RecyclerView.ViewHolder {
        public TextView typeText;
        public TextView remarkText;
        public TextView dateText;
        public TextView amountText;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            typeText = itemView.findViewById(R.id.activityTitleText);
            remarkText = itemView.findViewById(R.id.whiceActivityText);
            dateText = itemView.findViewById(R.id.dateReceiveText);
            amountText = itemView.findViewById(R.id.receiveMoneyText);
        }
    }
}
