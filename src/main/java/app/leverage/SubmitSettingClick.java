/*
 * Sends the chosen take-profit and stop-loss for one open trade and closes the setting dialog. The
 * two seek bar progress values go into a RequestSetOrder, which Gson turns into the JSON request
 * body, and LeverageSettingCallback handles the reply.
 */
package app.leverage;

import android.view.View;

import app.binding.PopLeverageSetOrderBinding;
import app.popup.CustomPopup;

import com.lorronia.higoTrade.net.http.bean.leverage.RequestSetOrder;
import com.lorronia.higoTrade.net.http.bean.leverage.ResponseLeverageOrder;

public class SubmitSettingClick implements View.OnClickListener {
    public final LeverageOrderPopup controller;
    public final ResponseLeverageOrder.Trade trade;
    public final PopLeverageSetOrderBinding binding;
    public final CustomPopup dialog;

    @Override
    public void onClick(View v) {
        if (controller.presenter != null) {
            //提交盈亏值
            RequestSetOrder order = new RequestSetOrder(trade.getTradeId(), binding.sbTakeProfit.getProgress(), binding.sbStopLoss.getProgress());
            LeverageFragment fragment = (LeverageFragment) controller.presenter;
            // Loading is shown before the request is sent; LeverageSettingCallback hides it on
            // both a reply and an error.
            fragment.showLoading();

            LeverageSettingCallback callback = new LeverageSettingCallback(fragment);
            c.e.a.HttpRequest.RequestBuilder builder = c.a.a.a.Analytics.newRequest();
            builder.url = "https://api.service.example/contract/leverage/trade/setting";
            builder.body = new com.google.gson.Gson().toJson(order);
            builder.execute(callback);
        }

        // The dialog closes even when presenter is null and nothing was sent.
        dialog.dismiss();

    }

    public SubmitSettingClick(LeverageOrderPopup controller, ResponseLeverageOrder.Trade trade, PopLeverageSetOrderBinding binding, CustomPopup dialog) {
        this.controller = controller;
        this.trade = trade;
        this.binding = binding;
        this.dialog = dialog;
    }
}
