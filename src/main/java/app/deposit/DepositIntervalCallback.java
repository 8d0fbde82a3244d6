/*
 * Handles the deposit-interval response. On code 200 it stores the minimum and maximum deposit on
 * the activity, then posts BonusInitRunnable to build the bonus and amount UI.
 */
package app.deposit;

import com.lorronia.higoTrade.Activity.deposit.DepositActivity;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransRechageIntervalResponseBean;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

public class DepositIntervalCallback extends JsonCallback {
    public final DepositActivity activity;
    
    public DepositIntervalCallback(DepositActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onError(Request request, Exception e) {
    }

    @Override
    public void onResponse(Object response) {
        ResponseBean json = (ResponseBean) response;
        if (json.getCode() == 200) {
            // The limits are written before the runnable is posted, because BonusInitRunnable
            // reads depositMax for its label.
            activity.depositMin = ((TransRechageIntervalResponseBean) json.getData()).getDepositMin();
            activity.depositMax = ((TransRechageIntervalResponseBean) json.getData()).getDepositMax();
            activity.runOnUiThread(new BonusInitRunnable(this, json));
        }
    }
}
