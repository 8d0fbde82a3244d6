/*
 * When the order popup closes, this dismiss listener sets the activity's background alpha back to
 * 1.0, which is fully opaque.
 */
package app.leverage;

import android.widget.PopupWindow;

import b.i.b.ApiClient;

/**
 * 订单弹窗关闭透明度恢复
 *
 * 弹窗关闭时将窗口透明度恢复至不透明状态
 *
 */
public class DismissAlphaRestorer implements PopupWindow.OnDismissListener {

    public final LeverageOrderPopup dialog;

    public DismissAlphaRestorer(LeverageOrderPopup dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss() {
        ApiClient.setBackgroundAlpha(1.0f, dialog.activity);
    }
}
