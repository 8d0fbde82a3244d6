/*
 * Supplies one row per ratio string to a list-style AdapterView. Each row's text comes from the
 * h_holder string filled with the item. The row at selectedPosition gets the blue_line_bg
 * background and every other row gets white_line_bg. Rows are recycled through a view holder kept
 * in the view's tag. selectedPosition is public and read only inside getView, so after changing it
 * the caller must make the list redraw, for example with notifyDataSetChanged, before the
 * highlight moves.
 */
package app.leverage.trade.order;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorronia.higoTrade.R;

import java.util.List;

import c.a.a.a.Analytics;

/**
 * Adapter for the ratio popup. selectedPosition starts at 0, so the first entry is highlighted
 * until it is changed.
 */
public class LeverageHourAdapter extends BaseAdapter {
    public int selectedPosition = 0;
    /**
     * The list is stored as given, and getCount and getView read it on every call. A change to the
     * list shows after the next redraw.
     */
    public List<String> items;

    public LeverageHourAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever entries before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RatioViewHolder holder;
        // A view is inflated only when none is recycled. The holder is stored as the tag so a
        // reused view skips findViewById.
        if (convertView == null) {
            holder = new RatioViewHolder();
            convertView = Analytics.inflate(parent, R.layout.item_pop_leverage_trade, parent, false);
            holder.ratioText = convertView.findViewById(R.id.tvLeverageRatio);
            convertView.setTag(holder);
        } else {
            holder = (RatioViewHolder) convertView.getTag();
        }

        // Example: for items ["5", "10"] with selectedPosition 1, row 0 gets white_line_bg and row
        // 1 gets blue_line_bg.
        String item = items.get(position);
        // For a null item the text is left as it was.
        if (item != null) {
            holder.ratioText.setText(holder.ratioText.getContext().getString(R.string.h_holder, item));
        }
        // Both branches set a background so a recycled view never keeps the other state.
        if (selectedPosition == position) {
            holder.ratioText.setBackground(parent.getContext().getDrawable(R.drawable.blue_line_bg));
        } else {
            holder.ratioText.setBackground(parent.getContext().getDrawable(R.drawable.white_line_bg));
        }

        return convertView;
    }

    public static class RatioViewHolder {
        public TextView ratioText;
    }
}
