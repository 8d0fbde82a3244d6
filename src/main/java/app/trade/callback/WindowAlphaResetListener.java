/*
 * TradeFragment counterpart of TradeWindowAlphaResetListener: when a popup is dismissed, it
 * restores the activity's background alpha to 1.0 through ApiClient.
 */
package app.trade.callback;

import android.widget.PopupWindow;

import b.i.b.ApiClient;

public class WindowAlphaResetListener implements PopupWindow.OnDismissListener {
    public final TradeFragment fragment;

    public WindowAlphaResetListener(TradeFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onDismiss() {
        ApiClient.setBackgroundAlpha(1.0f,fragment.getActivity());
    }
}
