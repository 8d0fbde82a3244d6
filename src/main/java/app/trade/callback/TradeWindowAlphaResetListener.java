/*
 * When a popup over TradeFullscreenFragment closes, this sets the background alpha of the
 * fragment's activity back to 1.0 through ApiClient.
 */
package app.trade.callback;

import android.widget.PopupWindow;

import b.i.b.ApiClient;

public class TradeWindowAlphaResetListener implements PopupWindow.OnDismissListener {
    public final TradeFullscreenFragment fragment;

    public TradeWindowAlphaResetListener(TradeFullscreenFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onDismiss() {
        ApiClient.setBackgroundAlpha(1.0f,this.fragment.getActivity());
    }
}
