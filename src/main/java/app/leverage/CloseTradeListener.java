/*
 * Dismisses the order popup. When the popup has a presenter, it asks that LeverageFragment to
 * settle the given trade with a close request built from the trade id and close order time.
 */
package app.leverage;

import android.view.View;

import com.lorronia.higoTrade.net.http.bean.leverage.RequestLeverageClose;
import com.lorronia.higoTrade.net.http.bean.leverage.ResponseLeverageOrder;

/**
 * 持仓订单平仓按钮点击回调
 *
 * 点击后关闭当前订单弹窗，并通过 LeverageFragment 发起平仓请求
 *
 */
public class CloseTradeListener implements View.OnClickListener {

    public final LeverageOrderPopup dialog;
    public final ResponseLeverageOrder.Trade trade;

    public CloseTradeListener(LeverageOrderPopup dialog, ResponseLeverageOrder.Trade trade) {
        this.dialog = dialog;
        this.trade = trade;
    }

    @Override
    public void onClick(View v) {
        dialog.orderPopup.dismiss();
        if (dialog.presenter != null) {
            RequestLeverageClose request = new RequestLeverageClose(trade.getTradeId(), trade.getCloseOrderTime());
            ((LeverageFragment) dialog.presenter).settleTrade(request, true);
        }
    }
}
