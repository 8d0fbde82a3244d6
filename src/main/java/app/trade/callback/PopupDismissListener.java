package app.trade.callback;

import b.i.b.ApiClient;

import android.widget.PopupWindow;

/**
 * Listener for dismissal of a {@link android.widget.PopupWindow}.
 */
public class PopupDismissListener implements PopupWindow.OnDismissListener {
    /**
     * The {@link TradeFullscreenFragment} affected by the dismissal.
     */
    public final TradeFullscreenFragment fragment;

    /**
     * Creates the listener.
     *
     * @param fragment The {@link TradeFullscreenFragment} affected by the dismissal.
     */
    public PopupDismissListener(TradeFullscreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        // Runs on every dismissal, passing 1.0F and whatever getActivity() returns for this fragment.
        ApiClient.setBackgroundAlpha(1.0F, fragment.getActivity());
    }
}
