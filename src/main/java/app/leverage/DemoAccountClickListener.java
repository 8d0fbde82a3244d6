/*
 * AppState.platformType is static and shared, so this choice stays in effect for every later
 * reader until another account listener overwrites it. The bonus, real and demo listeners differ
 * only in the value they write.
 */
package app.leverage;

import android.view.View;

import app.base.AppState;
import app.popup.CustomPopup;

/**
 * 弹窗按钮点击回调
 *
 * 点击后将 {@link AppState#platformType} 置为 1，并交由 LeverageTradeHelper 处理该弹窗
 *
 */
public class DemoAccountClickListener implements View.OnClickListener {

    public final LeverageTradeHelper holder;
    public final CustomPopup popup;

    public DemoAccountClickListener(LeverageTradeHelper holder, CustomPopup popup) {
        this.holder = holder;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // Set first, so finishCloseDialog runs with platformType already equal to 1.
        AppState.platformType = 1;
        LeverageTradeHelper.finishCloseDialog(holder, popup);
    }
}
