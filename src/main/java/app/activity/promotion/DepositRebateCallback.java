/*
 * Receives the virtual-balance reply for a CheckInFragment. On code 200 with data, it posts a
 * DepositRebateUpdater to the UI thread; non-200 replies show their message.
 */
package app.activity.promotion;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransCommonVirtualBalanceQueryResponseBean;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

public class DepositRebateCallback extends JsonCallback {
    public final CheckInFragment fragment;

    public DepositRebateCallback(CheckInFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Network errors are dropped without a message, leaving the blocks unchanged.
     */
    @Override
    public void onError(Request request, Exception e) {
    }

    @Override
    public void onResponse(Object result) {
        ResponseBean response = (ResponseBean) result;
        if (response.getCode() == 200) {
            // A 200 reply with no data does nothing. The null check can follow the cast because
            // casting null is allowed.
            TransCommonVirtualBalanceQueryResponseBean bean = (TransCommonVirtualBalanceQueryResponseBean) response.getData();
            if (bean != null) {
                DepositRebateUpdater updater = new DepositRebateUpdater(this, bean);
                if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(updater);
                }
            }
        } else
            fragment.handleServerMessage(response.getMsg());
    }
}
