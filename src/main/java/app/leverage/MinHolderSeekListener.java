/*
 * Turns a seek bar position into a whole "min holder" value between the first step and that step
 * plus range, and shows it through the R.string.min_holder text. The value is steps[0] + progress
 * / max × range, truncated to an int. For example, with step 10, range 90, max 100 and progress
 * 50, it shows 55.
 */
package app.leverage;

import android.widget.SeekBar;

import com.lorronia.higoTrade.R;

import java.util.List;

public class MinHolderSeekListener implements SeekBar.OnSeekBarChangeListener{
    public final LeverageOrderPopup host;
    public final List steps;
    public final app.binding.PopTradeSettingBinding binding;
    public final int range;

    public MinHolderSeekListener(LeverageOrderPopup host, List steps, app.binding.PopTradeSettingBinding binding, int range) {
        this.host = host;
        this.steps = steps;
        this.binding = binding;
        this.range = range;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress and max are read from the bound seek bar, not from the callback arguments. The
        // fraction is computed in double before truncation.
        int minPriceVal = (int) ((double) ((Integer) this.steps.get(0)).intValue() + (((double) binding.seekBar.getProgress()) / binding.seekBar.getMax()) * ((double) this.range));
        binding.tvTimeRate.setText(this.host.activity.getString(R.string.min_holder, "" + minPriceVal));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
