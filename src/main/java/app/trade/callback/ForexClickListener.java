/*
 * Handles a click on the forex tab by asking TradeFullscreenFragment.selectTab to select tabThree
 * with the category string "forex".
 */
package app.trade.callback;

import android.view.View;

public class ForexClickListener implements View.OnClickListener {

    public final TradeFullscreenFragment page;

    public ForexClickListener(TradeFullscreenFragment page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        TradeFullscreenFragment.selectTab(page, page.tabThree, "forex");
    }

}
