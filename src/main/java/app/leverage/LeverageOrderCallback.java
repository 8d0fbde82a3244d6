/*
 * Handles the reply to a close-position request. The loading view is hidden first in every
 * outcome. A settled trade (bidStatus not 0) resets pageNumber to 1, notifies a balance change,
 * reloads the trade records and posts CloseSuccessPopupTask to the UI thread.
 */
package app.leverage;

import androidx.fragment.app.Fragment;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.leverage.ResponseLeverageOrder;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

public class LeverageOrderCallback extends JsonCallback {
    public final LeverageFragment fragment;

    public LeverageOrderCallback(LeverageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
        // An error only hides the loading view; unlike the other callbacks here, it shows no
        // message.
        fragment.dismissLoading();
    }

    @Override
    public void onResponse(Object object) {
        ResponseBean response = (ResponseBean) object;
        fragment.dismissLoading();
        if (response.getCode() == 200) {
            if (response.getData() == null) return;
            // These checks guard the casts in CloseSuccessPopupTask, which reads the trade without
            // checking it again.
            if (((ResponseLeverageOrder) response.getData()).getTrade() == null)
                return;
            if (((ResponseLeverageOrder) response.getData()).getTrade().getBidStatus() != 0) {
                fragment.presenter.pageNumber = 1;
                LeverageFragment.notifyBalanceChanged(fragment);
                fragment.loadTradeRecords(true);
                //显示平仓成功弹框
                Fragment host = fragment;
                CloseSuccessPopupTask task = new CloseSuccessPopupTask(this, response);
                // When getActivity() returns null, the popup is skipped while the reload still happens.
                if (host.getActivity() != null) {
                    host.getActivity().runOnUiThread(task);
                }
            }
        }

    }
}
