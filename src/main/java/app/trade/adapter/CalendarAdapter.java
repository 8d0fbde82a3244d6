/*
 * Binds sign-in calendar entries into rows that show a day label and a rebate amount. Background,
 * coin image and text colors are then chosen from each entry's receive flag. Rows come from the
 * list given at construction, which getItemCount reads directly, so that list must not be null.
 */
package app.trade.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c.a.a.a.Analytics;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.CalendarBean;

import java.util.List;

public class CalendarAdapter extends RecyclerView.Adapter {
    public List<CalendarBean.ActivityDetailDTO> activities;

    /**
     * Keeps the caller's list reference, so changes to that list show once the adapter is
     * notified.
     */
    public CalendarAdapter(List<CalendarBean.ActivityDetailDTO> activities) {
        this.activities = activities;
    }

    @Override
    public int getItemCount() {
        return activities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CalendarViewHolder viewHolder = (CalendarViewHolder) holder;
        CalendarBean.ActivityDetailDTO detailDTO = activities.get(position);
        // A null entry binds nothing, so the row keeps its previous contents.
        if (detailDTO != null) {
            Context context = viewHolder.titleText.getContext();
            // The days value is formatted into the days_space string resource for the title.
            viewHolder.titleText.setText(context.getString(R.string.days_space, detailDTO.getDays()));
            // The rebate string is parsed as a double and cast to int, which drops the fraction
            // toward zero, e.g. "12.9" becomes 12. A null or non-numeric string throws here.
            viewHolder.moneyText.setText(context.getString(R.string.money_not_space, Analytics.formatMaxAmount(new StringBuilder(), (int) Double.parseDouble(detailDTO.getRebateMoney()), "")));

            int status = detailDTO.getReceiveFlag();
            // Flags 1 and 2 share orange money text and a white title, differing only in
            // background and coin image, while 0 greys both texts. Any other value matches no
            // case, so a recycled row keeps whatever styling it had before.
            switch (status) {
                case 0:
                    viewHolder.calendarLayout.setBackgroundResource(R.drawable.item_calendar_bg_next);
                    viewHolder.goldImage.setImageResource(R.mipmap.sign_in_next);
                    viewHolder.moneyText.setTextColor(Color.parseColor("#888888"));
                    viewHolder.titleText.setTextColor(Color.parseColor("#888888"));
                    break;
                case 1:
                    viewHolder.calendarLayout.setBackgroundResource(R.drawable.item_calendar_bg_today);
                    viewHolder.goldImage.setImageResource(R.mipmap.sign_in_today);
                    viewHolder.moneyText.setTextColor(Color.parseColor("#ff8900"));
                    viewHolder.titleText.setTextColor(Color.WHITE);
                    break;
                case 2:
                    viewHolder.calendarLayout.setBackgroundResource(R.drawable.item_calendar_bg_yesterday);
                    viewHolder.goldImage.setImageResource(R.mipmap.sign_in_yesterday);
                    viewHolder.moneyText.setTextColor(Color.parseColor("#ff8900"));
                    viewHolder.titleText.setTextColor(Color.WHITE);
                    break;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = Analytics.inflate(parent, R.layout.item_calendar, parent, false);
        CalendarViewHolder calendarViewHolder = new CalendarViewHolder(view);
        return calendarViewHolder;
    }

    /**
     * Finds the four views once, when the holder is created, so binding does no lookups.
     */
    public class CalendarViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText, moneyText;
        public ImageView goldImage;
        public LinearLayout calendarLayout;

        public CalendarViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.textRedTitle);
            moneyText = itemView.findViewById(R.id.textRedMoney);
            goldImage = itemView.findViewById(R.id.imageRedGold);
            calendarLayout = itemView.findViewById(R.id.calendarItem);
        }
    }
}
