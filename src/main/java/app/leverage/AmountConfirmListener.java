/*
 * Turns the final seek bar position into a whole value, from the first entry of prices up to that
 * entry plus step. It shows the value in the popup's time view, stores it on the popup and
 * dismisses the dialog popup.
 */
package app.leverage;

import android.view.View;

import com.lorronia.higoTrade.R;

import java.util.List;

import app.binding.PopTradeSettingBinding;

/**
 * 滑块数值确认回调
 *
 * 依据最终滑块值计算数值，更新显示并记录滑块进度，关闭选择弹窗
 *
 */
public class AmountConfirmListener implements View.OnClickListener {

    public final LeverageOrderPopup dialog;
    public final List<Integer> prices;
    public final PopTradeSettingBinding binding;
    public final int step;

    public AmountConfirmListener(LeverageOrderPopup dialog, List<Integer> prices, PopTradeSettingBinding binding, int step) {
        this.dialog = dialog;
        this.prices = prices;
        this.binding = binding;
        this.step = step;
    }

    @Override
    public void onClick(View v) {
        double minPrice = prices.get(0);
        double progress = binding.seekBar.getProgress();
        double maxProgress = binding.seekBar.getMax();
        // The position is mapped linearly and then truncated toward zero: progress 50 of max 100,
        // with step 60 and first price 30, gives 0.5 * 60 + 30 = 60. prices must hold at least one
        // entry.
        int value = (int) (progress / maxProgress * step + minPrice);
        dialog.timeSetView.setText(dialog.activity.getString(R.string.m_holder, "" + value));
        // The raw progress is kept in holdTimeProgress, while the mapped value goes to keepMinutes.
        dialog.holdTimeProgress = binding.seekBar.getProgress();
        dialog.keepMinutes = value;
        dialog.dialogPopup.dismiss();
    }
}
