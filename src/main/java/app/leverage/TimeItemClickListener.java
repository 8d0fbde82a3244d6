/*
 * Marks the tapped hour option selected and stores it on the popup as minutes, hours times 60, so
 * "2" becomes 120.
 */
package app.leverage;

import android.view.View;
import android.widget.AdapterView;

import app.leverage.trade.order.LeverageHourAdapter;

/**
 * 时间选项点击回调
 *
 * 选择某个小时段后，将其转换为分钟数保存
 *
 */
public class TimeItemClickListener implements AdapterView.OnItemClickListener {

    public final LeverageOrderPopup dialog;
    public final LeverageHourAdapter adapter;

    public TimeItemClickListener(LeverageOrderPopup dialog, LeverageHourAdapter adapter) {
        this.dialog = dialog;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        // Integer.parseInt throws NumberFormatException if an item is not a plain integer string.
        dialog.keepMinutes = Integer.parseInt(adapter.items.get(position)) * 60;
    }
}
