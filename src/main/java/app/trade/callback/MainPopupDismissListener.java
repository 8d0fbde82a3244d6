package app.trade.callback;

import android.widget.PopupWindow;

/**
 * Listener class for {@link PopupWindow popup window} dismissal.
 */
public class MainPopupDismissListener implements PopupWindow.OnDismissListener {
    public final TradeFragment fragment;

    public MainPopupDismissListener(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        b.i.b.e_2.t0(1.0F, fragment.m());
    }
}
