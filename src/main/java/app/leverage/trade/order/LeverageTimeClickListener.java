/*
 * Switches the chart's time frame when a row is tapped. It stores the new frame on the fragment,
 * requests candles for the selected asset at that frame, and moves the row highlight.
 */
package app.leverage.trade.order;

import android.view.View;

import app.leverage.LeverageFragment;
import app.leverage.TimeFrameSelectListener;

import com.lorronia.higoTrade.net.http.bean.leverage.LeverageTimeBean;

/**
 * Handles a click on a time-frame row. The adapter's listener must be an TimeFrameSelectListener
 * or the cast throws.
 */
public class LeverageTimeClickListener implements View.OnClickListener {
    public final LeverageTimeAdapter owner;
    public final LeverageTimeBean bean;
    public final int position;

    public LeverageTimeClickListener(LeverageTimeAdapter owner, LeverageTimeBean bean, int position) {
        this.owner = owner;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        LeverageTimeAdapter.OnTimeSelectListener listener = owner.listener;
        if (listener != null) {
            TimeFrameSelectListener listenerAdapter = (TimeFrameSelectListener) listener;
            listenerAdapter.fragment.timeFrame = bean.getTimeFrame();
            LeverageFragment fragment = listenerAdapter.fragment;
            fragment.socket.requestCandles(fragment.selectedAsset, bean.getTimeFrame());
            // notifyItemChanged only schedules rebinds, so both rows are redrawn against the
            // updated selectedPosition. The old index must be read before it is overwritten.
            owner.notifyItemChanged(owner.selectedPosition);
            owner.notifyItemChanged(position);
            owner.selectedPosition = position;
        }
    }
}
