/*
 * When the popup closes, restores the background alpha to 1.0F for the fragment's activity through
 * ApiClient.setBackgroundAlpha.
 */
package app.trade.callback;

import b.i.b.ApiClient;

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
        ApiClient.setBackgroundAlpha(1.0F, fragment.getActivity());
    }
}
