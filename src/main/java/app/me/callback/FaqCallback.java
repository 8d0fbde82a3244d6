/*
 * Handles the FAQ request result for FAQActivity. A failure goes to the activity's failure
 * handler. A code-200 response is split into up to three UI-thread tasks that refill the trade,
 * deposit and withdraw FAQ fragments. Any other code shows the server message as a toast.
 */
package app.me.callback;

import android.util.Log;

import com.lorronia.higoTrade.Activity.me.FAQActivity;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransCommonTroubleShootReponseBean;
import com.squareup.okhttp.Request;

import c.a.a.a.Analytics;
import c.e.a.JsonCallback;
import com.google.gson.Gson;

public class FaqCallback extends JsonCallback {
    public final FAQActivity activity;

    @Override
    public void onError(Request request, Exception e) {
        activity.onRequestFailed();
    }

    @Override
    public void onResponse(Object response) {
        ResponseBean bean = (ResponseBean) response;
        // Logs the whole response bean, serialized to JSON with Gson.
        Log.d(activity.tag, Analytics.newBuilder("onResponse: ").append(new Gson().toJson(bean)).toString());
        if (bean.getCode() == 200) {
            // Each list is checked for null and empty on its own, so an empty list skips its task
            // and keeps that fragment's previous contents.
            if (((TransCommonTroubleShootReponseBean) bean.getData()).getTradeQAList() != null && ((TransCommonTroubleShootReponseBean) bean.getData()).getTradeQAList().size() > 0){
                activity.runOnUiThread(new TradeQaUpdateTask(this, bean));
            }
            if (((TransCommonTroubleShootReponseBean) bean.getData()).getDepositQAList() != null && ((TransCommonTroubleShootReponseBean) bean.getData()).getDepositQAList().size() >0){
                activity.runOnUiThread(new DepositQaUpdateTask(this, bean));
            }
            if (((TransCommonTroubleShootReponseBean) bean.getData()).getWithdrawQAList() !=null && ((TransCommonTroubleShootReponseBean) bean.getData()).getWithdrawQAList().size() > 0){
                activity.runOnUiThread(new WithdrawQaUpdateTask(this, bean));
            }
        } else {
            activity.showToast(bean.getMsg());
        }
    }

    public FaqCallback(FAQActivity activity) {
        this.activity = activity;
    }

}
