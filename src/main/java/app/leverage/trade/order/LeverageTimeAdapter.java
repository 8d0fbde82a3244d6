/*
 * Shows a list of LeverageTimeBean entries as RecyclerView rows, one text view per row, and gives
 * the row at selectedPosition a background drawable. Each row bound to a non-null bean gets a
 * LeverageTimeClickListener built from this adapter, the bean and its position. Each bind and each
 * count reads timeList and selectedPosition directly, so a change to either shows only when the
 * RecyclerView binds the affected rows again.
 */
package app.leverage.trade.order;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.leverage.LeverageTimeBean;

import java.util.ArrayList;
import java.util.List;

import c.a.a.a.Analytics;

public class LeverageTimeAdapter extends RecyclerView.Adapter<LeverageTimeAdapter.TimeViewHolder> {
    /**
     * The constructor replaces this initial empty list with the caller's list, so later changes
     * the caller makes to that list are what getItemCount and onBindViewHolder see.
     */
    public List<LeverageTimeBean> timeList = new ArrayList<>();
    /**
     * Index of the highlighted row; it starts at 0, so the first row is highlighted until this
     * field is changed.
     */
    public int selectedPosition = 0;

    public OnTimeSelectListener listener;

    public LeverageTimeAdapter(List<LeverageTimeBean> timeList){
        this.timeList = timeList;
    }

    @NonNull
    @Override
    public TimeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = Analytics.inflate(viewGroup,R.layout.item_leverage_time_frame, viewGroup, false);
        return new TimeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TimeViewHolder holder, int position) {
        LeverageTimeBean bean = timeList.get(position);
        // A null entry still takes a row and is still highlighted if selected, but it gets no text
        // and no click listener, also on a recycled holder.
        if (bean!=null){
            holder.timeText.setText(bean.getTime());
            // The listener captures the position at bind time, so it stays the one from the last
            // bind until the row is bound again.
            holder.timeText.setOnClickListener(new LeverageTimeClickListener(this,bean,position));
        } else {
            holder.timeText.setText("");
            holder.timeText.setOnClickListener(null);
        }
        // Both branches set the background because holders are recycled; without the else, a
        // reused holder would keep the highlight from an earlier row.
        if (selectedPosition == position){
            holder.timeText.setBackgroundResource(R.drawable.bg_item_time_leverage);
        }else{
            holder.timeText.setBackground(null);
        }

    }

    @Override
    public int getItemCount() {
        // The list must not be null; a null list passed to the constructor makes this call throw a
        // NullPointerException.
        return timeList.size();
    }

    public static class TimeViewHolder extends RecyclerView.ViewHolder{
        public TextView timeText;
        public TimeViewHolder(View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.tvTimeFrame);
        }
    }
    public interface OnTimeSelectListener {

    }

}
