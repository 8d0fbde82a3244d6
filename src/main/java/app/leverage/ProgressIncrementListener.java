/*
 * Steps the seek bar up by 10 and shows the mapped minutes in the rate label. The popup's stored
 * value stays untouched until confirm.
 */
package app.leverage;

import android.view.View;

import com.lorronia.higoTrade.R;

import java.util.List;

import app.binding.PopTradeSettingBinding;

/**
 * 滑块递增按钮点击回调
 *
 * 将滑块进度值增加10，按滑块比例重新计算数值并显示
 *
 */
public class ProgressIncrementListener implements View.OnClickListener {

    public final LeverageOrderPopup dialog;
    public final PopTradeSettingBinding binding;
    public final List<Integer> prices;
    public final int step;

    public ProgressIncrementListener(LeverageOrderPopup dialog, PopTradeSettingBinding binding,
                                     List<Integer> prices, int step) {
        this.dialog = dialog;
        this.binding = binding;
        this.prices = prices;
        this.step = step;
    }

    @Override
    public void onClick(View v) {
        // Progress up to 100 still steps, and SeekBar clamps setProgress to its max; with max 100,
        // 95 becomes 100 and 100 stays 100.
        if (binding.seekBar.getProgress() <= 100) {
            binding.seekBar.setProgress(binding.seekBar.getProgress() + 10);
            double minPrice = prices.get(0);
            double progress = binding.seekBar.getProgress();
            double maxProgress = binding.seekBar.getMax();
            // With max 100, step 40 and first price 10, progress 50 shows 0.5 * 40 + 10 = 30.
            int value = (int) (progress / maxProgress * step + minPrice);
            binding.tvTimeRate.setText(dialog.activity.getString(R.string.min_holder, "" + value));
        }
    }
}
