/*
 * Click handler that, whenever the bound view is tapped, calls the fragment's static selectTab
 * helper with its tabFour view and the "commodities" key.
 */
package app.trade.callback;

import android.view.View;

public class CommodityClickListener implements View.OnClickListener {

    public final TradeFullscreenFragment fragment;

    public CommodityClickListener(TradeFullscreenFragment tradeFullscreenFragment) {
        this.fragment = tradeFullscreenFragment;
    }

    @Override
    public void onClick(View view) {
        TradeFullscreenFragment tradeFullscreenFragment = this.fragment;
        TradeFullscreenFragment.selectTab(tradeFullscreenFragment, tradeFullscreenFragment.tabFour, "commodities");
    }
}
