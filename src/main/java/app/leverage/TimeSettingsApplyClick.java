/*
 * Applies the values from the take-profit/stop-loss dialog to the order popup, then closes the
 * dialog.
 */
package app.leverage;

import android.view.View;

import app.binding.PopLeverageSetOrderBinding;
import app.popup.CustomPopup;

import com.lorronia.higoTrade.R;

public class TimeSettingsApplyClick implements View.OnClickListener {
    public final LeverageOrderPopup controller;
    public final PopLeverageSetOrderBinding binding;
    public final CustomPopup dialog;

    @Override
    public void onClick(View v) {
        //取出比例
        String proPercent = c.a.a.a.Analytics.getInputText(binding.tvTakeProfit);
        String lossPercent = c.a.a.a.Analytics.getInputText(binding.tvStopLoss);
        // A label that still shows none_value_holder leaves the matching popup view unchanged.
        if (!proPercent.equals(controller.activity.getString(R.string.none_value_holder))) {
            controller.takeProfitView.setText(proPercent);
        }
        if (!lossPercent.equals(controller.activity.getString(R.string.none_value_holder))) {
            controller.stopLossView.setText(lossPercent);
        }

        // The rates come from the seek bars whether or not their labels were copied, so a rate can
        // be stored while its label keeps the placeholder.
        controller.stopLossRate = binding.sbStopLoss.getProgress();
        controller.takeProfitRate = binding.sbTakeProfit.getProgress();

        dialog.dismiss();

    }

    public TimeSettingsApplyClick(LeverageOrderPopup controller, PopLeverageSetOrderBinding binding, CustomPopup dialog) {
        this.controller = controller;
        this.binding = binding;
        this.dialog = dialog;
    }
}
