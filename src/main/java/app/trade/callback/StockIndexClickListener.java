/*
 * Handles a click on the stock-index tab by asking TradeFullscreenFragment.selectTab to select
 * tabTwo with the category string "stockindex".
 */
package app.trade.callback;

import android.view.View;

public class StockIndexClickListener implements View.OnClickListener {

    public final TradeFullscreenFragment page;

    public StockIndexClickListener(TradeFullscreenFragment page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        TradeFullscreenFragment.selectTab(page, page.tabTwo, "stockindex");
    }

}
