package app.leverage;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.PopTradeInputBinding;

/**
 * 下单金额输入框文本变化监听回调
 *
 * 根据输入金额乘以当前杠杆倍数，实时更新结果展示区域
 *
 */
public class AmountTextWatcher implements TextWatcher {

    public final LeverageOrderPopup dialog;
    public final PopTradeInputBinding binding;

    public AmountTextWatcher(LeverageOrderPopup dialog, PopTradeInputBinding binding) {
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only a positive amount updates the result, so an empty or zero input, or text like "."
        // that parseAmount reads as 0, leaves the previous value. For example, "20" at 3 times
        // shows "60.0".
        String s1 = s.toString();
        if (!s1.isEmpty()) {
            if (dialog.helper.parseAmount(s1) > 0.0) {
                String result = dialog.helper.parseAmount(s1) * dialog.leverageMultiple + "";
                binding.resultView.setText(result);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
