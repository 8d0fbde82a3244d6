/*
 * Steps the seek bar down by 10 and shows the mapped minutes in the setting popup's rate label.
 * Unlike AmountConfirmListener, it neither stores the value nor closes anything.
 */
package app.leverage;

import android.view.View;

import com.lorronia.higoTrade.R;

import java.util.List;

import app.binding.PopTradeSettingBinding;

/**
 * 滑块递减按钮点击回调
 *
 * 将滑块减10，按滑块比例重新计算数值并显示
 *
 */
public class ProgressDecrementListener implements View.OnClickListener {

    public final LeverageOrderPopup dialog;
    public final PopTradeSettingBinding binding;
    public final List<Integer> prices;
    public final int step;

    public ProgressDecrementListener(LeverageOrderPopup dialog, PopTradeSettingBinding binding,
                                     List<Integer> prices, int step) {
        this.dialog = dialog;
        this.binding = binding;
        this.prices = prices;
        this.step = step;
    }

    @Override
    public void onClick(View v) {
        // Below 10 the click does nothing, so progress never goes negative: 25 becomes 15, while 5
        // stays 5.
        if (binding.seekBar.getProgress() >= 10) {
            binding.seekBar.setProgress(binding.seekBar.getProgress() - 10);

            double minPrice = prices.get(0);
            double progress = binding.seekBar.getProgress();
            double maxProgress = binding.seekBar.getMax();
            // This is the same mapping as the confirm step: with max 100, step 60 and first price
            // 30, progress 50 shows 0.5 * 60 + 30 = 60.
            int value = (int) (progress / maxProgress * step + minPrice);
            binding.tvTimeRate.setText(dialog.activity.getString(R.string.min_holder, "" + value));
        }
    }
}
