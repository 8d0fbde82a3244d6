/*
 * Copies the switch state into the global AppState.confirmOrders flag on every toggle; the popup
 * passed to the constructor is not kept.
 */
package app.leverage;

import android.widget.CompoundButton;

import app.base.AppState;

/**
 * 开关状态切换监听
 *
 * 将开关的选中状态写入 {@link AppState#confirmOrders}
 *
 */
public class AutoFlagCheckListener implements CompoundButton.OnCheckedChangeListener {

    public AutoFlagCheckListener(LeverageOrderPopup dialog) {
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppState.confirmOrders = isChecked;
    }
}
