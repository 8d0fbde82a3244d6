/*
 * Handles a tap on a leverage tier. It marks the tier selected and loads the tier's hour options
 * into the time adapter, with the first one preselected. It shows the tier's label and stores its
 * maximum and default multiples on the popup, then recomputes the leveraged result from the
 * current amount input.
 */
package app.leverage;

import android.view.View;
import android.widget.AdapterView;

import com.lorronia.higoTrade.net.http.bean.leverage.LeverageAssetBean;

import app.binding.PopTradeInputBinding;
import app.leverage.trade.order.LeverageRatioAdapter;
import app.leverage.trade.order.LeverageHourAdapter;
import c.a.a.a.Analytics;

/**
 * 杠杆倍数档位点击回调
 *
 * 切换选中倍数档位，更新时间选项列表和杠杆倍数显示
 *
 */
public class LabelItemClickListener implements AdapterView.OnItemClickListener {

    public final LeverageOrderPopup dialog;
    public final LeverageRatioAdapter adapter;
    public final LeverageAssetBean asset;
    public final LeverageHourAdapter timeAdapter;
    public final PopTradeInputBinding binding;

    public LabelItemClickListener(LeverageOrderPopup dialog,
                                  LeverageRatioAdapter adapter,
                                  LeverageAssetBean asset,
                                  LeverageHourAdapter timeAdapter,
                                  PopTradeInputBinding binding) {
        this.dialog = dialog;
        this.adapter = adapter;
        this.asset = asset;
        this.timeAdapter = timeAdapter;
        this.binding = binding;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        LeverageAssetBean.LabelList label = asset.getLabelList().get(position);
        // Resetting to index 0 keeps the selection in range for any non-empty new list;
        // keepMinutes is not changed here, so it keeps the value the last time tap set.
        timeAdapter.items = label.getNumHour();
        timeAdapter.selectedPosition = 0;
        timeAdapter.notifyDataSetChanged();
        binding.tvLeverageRatio.setText(label.getTimesStr());
        // leverageMultiple takes the tier's max times; the result below and AmountTextWatcher
        // multiply by it. defaultTimes is what OrderConfirmListener passes on when ordering.
        dialog.leverageMultiple = label.getMaxTimes();
        dialog.defaultTimes = label.getTimes();
        String amount = Analytics.getInputText(dialog.moneyInput);
        // An empty, non-positive or non-numeric amount (parseAmount reads it as 0) leaves the old
        // result. For example, 100 at 5 times shows "500.0".
        if (!amount.isEmpty()) {
            if (dialog.helper.parseAmount(amount) > 0.0) {
                String result = dialog.helper.parseAmount(amount) * dialog.leverageMultiple + "";
                binding.resultView.setText(result);
            }
        }
    }
}
