/*
 * Handles the order confirm button. It validates the typed amount, stores the rate, amount and
 * price on the popup, then either opens a confirmation step or submits the trade at once,
 * depending on the confirm switch.
 */
package app.leverage;

import android.view.View;

import app.binding.PopTradeInputBinding;
import app.leverage.trade.order.LeverageRatioAdapter;
import c.a.a.a.Analytics;

import com.lorronia.higoTrade.net.http.bean.leverage.LeverageAssetBean;

import java.util.List;

public class LeverageConfirmClickListener implements View.OnClickListener {
    public final LeverageOrderPopup popup;
    public final LeverageAssetBean bean;
    public final PopTradeInputBinding binding;
    public final LeverageRatioAdapter labelHolder;

    public LeverageConfirmClickListener(LeverageOrderPopup popup, LeverageAssetBean bean, PopTradeInputBinding binding, LeverageRatioAdapter labelHolder) {
        this.popup = popup;
        this.bean = bean;
        this.binding = binding;
        this.labelHolder = labelHolder;
    }

    @Override
    public void onClick(View v) {
        String money = Analytics.getInputText(popup.moneyInput);
        // Returns when validateAmount rejects the amount against the asset's min bid, max bid and
        // the popup's balance.
        if (!popup.helper.validateAmount(money, bean.getMinBid(), bean.getMaxBid(), popup.balance))
            return;
        // currentRate and bidFee are written before the empty checks, so they stay set even when
        // the click returns early.
        popup.currentRate = Analytics.getInputText(popup.callRateView);
        popup.bidFee = money;
        if (popup.currentRate.isEmpty()) return;
        if (money.isEmpty()) return;
        // orderPrice is copied from latestPrice before either path runs.
        popup.orderPrice = popup.latestPrice;
        if (binding.switchConfirmOrder.isChecked()) {
            // The confirmation step gets the minute list of the label at
            // labelHolder.selectedPosition; direct submit uses keepMinutes instead.
            List<Integer> stopMins = ((LeverageAssetBean.LabelList) bean.getLabelList().get(labelHolder.selectedPosition)).getNumMin();
            LeverageOrderPopup.showConfirmPopup(popup, stopMins, popup.defaultTimes, 1);
        } else
            LeverageOrderPopup.submitTrade(popup, popup.keepMinutes, popup.defaultTimes, 1);
    }
}
