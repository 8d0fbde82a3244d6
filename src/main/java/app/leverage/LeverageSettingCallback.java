/*
 * Handles the reply to a take-profit/stop-loss setting request. The loading view is hidden in
 * every case, and success resets pageNumber to 1 and reloads the trade records. A failure code or
 * an error passes its message to handleServerMessage.
 */
package app.leverage;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

public class LeverageSettingCallback extends JsonCallback {
    public final LeverageFragment fragment;

    public LeverageSettingCallback(LeverageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object object) {
        ResponseBean data = (ResponseBean) object;
        fragment.dismissLoading();
        if (data.getCode() == 200) {
            //刷新页面数据
            fragment.presenter.pageNumber = 1;
            fragment.loadTradeRecords(true);
        } else {
            fragment.handleServerMessage(data.getMsg());
        }
    }

    @Override
    public void onError(Request request, Exception e) {
        fragment.dismissLoading();
        fragment.handleServerMessage(e.getMessage());
    }
}
