/*
 * Handles the order submission reply. Code 200 notifies the fragment that the balance changed and
 * posts CheckoutSuccessPopup to the UI thread. Other codes and network errors pass a message to
 * handleServerMessage, and loading is hidden first in every case.
 */
package app.leverage;

import androidx.fragment.app.Fragment;

import c.e.a.JsonCallback;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

/**
 * 杠杆下单异步回调
 *
 * 下单成功后在主线程启动 {@link CheckoutSuccessPopup}，弹出成交成功提示；
 * 失败则调用 handleServerMessage 展示错误信息
 *
 */
public class OrderSubmitCallback extends JsonCallback {

    public final LeverageFragment fragment;

    public OrderSubmitCallback(LeverageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object o) {
        ResponseBean responseBean = (ResponseBean) o;
        fragment.dismissLoading();
        if (responseBean.getCode() == 200) {
            LeverageFragment.notifyBalanceChanged(fragment);
            Fragment host = fragment;
            CheckoutSuccessPopup successPopup = new CheckoutSuccessPopup(this, responseBean);
            // Without an attached activity, the success popup and chart marker are skipped, though
            // the balance notice has already been sent.
            if (host.getActivity() != null) {
                host.getActivity().runOnUiThread(successPopup);
            }
        } else{
            fragment.handleServerMessage(responseBean.getMsg());
        }
    }

    @Override
    public void onError(Request request, Exception e) {
        fragment.dismissLoading();
        fragment.handleServerMessage(e.getMessage());
    }
}
