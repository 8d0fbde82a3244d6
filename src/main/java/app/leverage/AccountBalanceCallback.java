/*
 * Handles the account-balance reply: a 200 code with data stores the balance on the fragment and
 * posts ReloadTradeTask to the UI thread to redraw it, while an error or any other code passes its
 * message to handleServerMessage.
 */
package app.leverage;

import androidx.fragment.app.Fragment;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.leverage.LeverageAccountBalanceBean;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

public class AccountBalanceCallback extends JsonCallback {
    public final LeverageFragment fragment;

    public AccountBalanceCallback(LeverageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
        fragment.handleServerMessage(e.getMessage());
    }

    @Override
    public void onResponse(Object object) {
        ResponseBean data = (ResponseBean) object;
        if (data.getCode() == 200) {
            // A 200 reply without data returns quietly, so the fragment keeps its previous
            // accountBalance.
            if (data.getData() == null) return;
            fragment.accountBalance = (LeverageAccountBalanceBean) data.getData();
            Fragment host = fragment;
            // The task only calls refreshBalanceView, so accountBalance has to be set before the
            // task is posted.
            ReloadTradeTask task = new ReloadTradeTask(this);
            // When getActivity() returns null, the balance is still stored but the view is not refreshed.
            if (host.getActivity() != null) {
                host.getActivity().runOnUiThread(task);
            }
        } else {
            fragment.handleServerMessage(data.getMsg());
        }

    }

}
