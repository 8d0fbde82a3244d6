package app.trade.callback;

import android.widget.PopupWindow;

import b.i.b.ApiClient;

/**
 * When the popup closes, passes 1.0f and the host's getActivity() result to ApiClient.setBackgroundAlpha.
 */
public class FragmentDismissListener implements PopupWindow.OnDismissListener {

    public final TradeFullscreenFragment fragment;

    public FragmentDismissListener(TradeFullscreenFragment tradeFullscreenFragment) {
        this.fragment = tradeFullscreenFragment;
    }

    @Override
    public void onDismiss() {
        ApiClient.setBackgroundAlpha(1.0f, this.fragment.getActivity());
    }
}
