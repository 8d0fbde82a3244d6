/*
 * Handles a click on the all-assets tab by asking TradeFullscreenFragment.selectTab to select
 * tabOne with an empty category string.
 */
package app.trade.callback;

import android.view.View;

public class AllAssetClickListener implements View.OnClickListener {

    public final TradeFullscreenFragment page;

    public AllAssetClickListener(TradeFullscreenFragment page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        TradeFullscreenFragment.selectTab(page, page.tabOne, "");
    }

}
