/*
 * Checks the entered amount against the asset's min and max bid and the popup's balance. It then
 * records the rate, amount and latest price on the popup. The switch picks the route: open the
 * confirm popup with the selected tier's minute options, or submit the trade at once.
 */
package app.leverage;

import android.view.View;

import com.lorronia.higoTrade.net.http.bean.leverage.LeverageAssetBean;

import java.util.List;

import app.binding.PopTradeInputBinding;
import app.leverage.trade.order.LeverageRatioAdapter;
import c.a.a.a.Analytics;

/**
 * 下单确认按钮点击回调
 *
 * 校验投入金额合法性；开关选中时弹出时间选择弹窗，否则直接提交订单
 *
 */
public class OrderConfirmListener implements View.OnClickListener {

    public final LeverageOrderPopup dialog;
    public final LeverageAssetBean asset;
    public final PopTradeInputBinding binding;
    public final LeverageRatioAdapter ratioAdapter;
    public OrderConfirmListener(LeverageOrderPopup dialog,
                                LeverageAssetBean asset,
                                PopTradeInputBinding binding,
                                LeverageRatioAdapter ratioAdapter) {
        this.dialog = dialog;
        this.asset = asset;
        this.binding = binding;
        this.ratioAdapter = ratioAdapter;
    }

    @Override
    public void onClick(View v) {
        String amount = Analytics.getInputText(dialog.moneyInput);
        if (dialog.helper.validateAmount(amount,
                asset.getMinBid(), asset.getMaxBid(), dialog.balance)) {
            dialog.currentRate = Analytics.getInputText(dialog.putRateView);
            dialog.bidFee = amount;
            // An empty rate stops the flow after bidFee is stored but before orderPrice is set or
            // anything is sent.
            if (dialog.currentRate.isEmpty()) return;
            if (!amount.isEmpty()) {
                dialog.orderPrice = dialog.latestPrice;
                if (binding.switchConfirmOrder.isChecked()) {
                    // The minute list comes from the tier selected in the ratio adapter, so that
                    // index must be valid for the asset's label list; the trailing 2 is passed
                    // unchanged to both routes.
                    List<Integer> times = asset.getLabelList().get(ratioAdapter.selectedPosition).getNumMin();
                    LeverageOrderPopup.showConfirmPopup(dialog, times, dialog.defaultTimes, 2);
                } else {
                    // Submits directly with the keepMinutes chosen earlier, skipping the confirm
                    // popup.
                    LeverageOrderPopup.submitTrade(dialog, dialog.keepMinutes, dialog.defaultTimes, 2);
                }
            }
        }
    }
}
