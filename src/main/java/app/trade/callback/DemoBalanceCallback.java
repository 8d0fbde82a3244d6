/*
 * Handles the demo balance query for TradeFragment. A 200 reply with data copies the minimum and
 * maximum stake, rebate money and bid step into the fragment. It then posts a DemoBalanceTask to
 * show the balance on the UI thread. Other codes go to handleServerMessage as a message.
 */
package app.trade.callback;

import androidx.fragment.app.Fragment;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransCommonVirtualBalanceQueryResponseBean;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

/**
 * Loads stake limits and the demo balance into the trade page.
 */
public class DemoBalanceCallback extends JsonCallback {
    /**
     * Its four stake and rebate fields are written here and read later by DemoBalanceTask on the
     * UI thread.
     */
    public final TradeFragment fragment;

    public DemoBalanceCallback(TradeFragment tradeFragment) {
        this.fragment = tradeFragment;
    }

    /**
     * Left empty: the page keeps its previous limits and balance.
     */
    @Override
    public void onError(Request request, Exception exc) {
    }

    @Override
    public void onResponse(Object obj) {
        ResponseBean responseBean = (ResponseBean) obj;
        // Limits are stored on this thread before the view task is posted, so DemoBalanceTask
        // already sees the new minStake.
        if (responseBean.getCode() == 200) {
            // Code 200 with null data changes no field and posts no update.
            if (responseBean.getData() == null) {
                // Returning here also skips handleServerMessage, so null data shows no message
                // either.
                return;
            }
            // All four fields come from the same data object, which is cast again for each read.
            this.fragment.minStake = ((TransCommonVirtualBalanceQueryResponseBean) responseBean.getData()).getMinBid();
            this.fragment.maxStake = ((TransCommonVirtualBalanceQueryResponseBean) responseBean.getData()).getMaxBid();
            this.fragment.rebateMoney = ((TransCommonVirtualBalanceQueryResponseBean) responseBean.getData()).getRebateMoney();
            this.fragment.stepAmount = ((TransCommonVirtualBalanceQueryResponseBean) responseBean.getData()).getBidUnit();
            Fragment host = this.fragment;
            // The task gets the whole response and reads the demo balance from it.
            DemoBalanceTask task = new DemoBalanceTask(this, responseBean);
            // When host.getActivity() is null the view update is dropped, but the limits above stay stored.
            if (host.getActivity() != null) {
                host.getActivity().runOnUiThread(task);
            }
            // Returning here keeps a successful reply from reaching handleServerMessage below.
            return;
        }
        // Any code other than 200 hands the server message to the page.
        this.fragment.handleServerMessage(responseBean.getMsg());
    }
}
