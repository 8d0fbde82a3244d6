/*
 * Receives the balance-query reply for a CheckInFragment. On code 200 with data, it posts a
 * BalanceUpdater to the UI thread to show the invite and deposit-rebate blocks; non-200 replies
 * show their message.
 */
package app.activity.promotion;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransCommonBalanceQueryReponseBean;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

public class BalanceCallback extends JsonCallback {
    public final CheckInFragment fragment;

    public BalanceCallback(CheckInFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Network errors are ignored here: no message is shown and the views keep their current state.
     */
    @Override
    public void onError(Request request, Exception e) {
    }

    @Override
    public void onResponse(Object result) {
        ResponseBean response = (ResponseBean) result;
        if (response.getCode() == 200) {
            if (response.getData() != null) {
                TransCommonBalanceQueryReponseBean bean = (TransCommonBalanceQueryReponseBean) response.getData();
                // The whole response is passed along with the cast data, because the updater reads
                // the invite maximum from it.
                BalanceUpdater updater = new BalanceUpdater(this, bean, response);
                if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(updater);
                }
            }
        } else {
            fragment.handleServerMessage(response.getMsg());
        }
    }
}
