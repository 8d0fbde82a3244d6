package app.leverage;

import android.widget.PopupWindow;

import b.i.b.e_2;

public class PopupDismissAlphaListener implements PopupWindow.OnDismissListener {
    public final LeverageTradeHelper owner;

    public PopupDismissAlphaListener(LeverageTradeHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        // Runs on every dismissal, however the popup is closed.
        e_2.t0(1.0f, owner.activity);
    }
}
