/*
 * Handles the response to the payment-channel list request. On success with at least one channel,
 * it replaces the activity's channel list, takes the first channel's name and info flag as
 * defaults, and posts ChannelAdapterRunnable to show the list on the UI thread. Any other outcome
 * only shows a message.
 */
package app.deposit;

import com.lorronia.higoTrade.Activity.deposit.DepositActivity;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransPaymentChannelResponseBean;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

public class ChannelListCallback extends JsonCallback {
    public final DepositActivity activity;
    
    public ChannelListCallback(DepositActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onError(Request request, Exception e) {
        // The loading indicator is dismissed on error as well as on success.
        activity.dismissLoading();
        activity.handleServerMessage(activity.getResources().getString(R.string.toastError));
    }
    
    @Override
    public void onResponse(Object response) {
        ResponseBean json = (ResponseBean) response;
        activity.dismissLoading();
        // A 200 response that has an empty channel list still goes to the else branch, which shows
        // the server message.
        if (200 == json.getCode() && ((TransPaymentChannelResponseBean) json.getData()).getChannelList().size() > 0) {
            // The list is cleared and refilled in place, not replaced, so the adapter that holds
            // this list sees the new items.
            activity.channelList.clear();
            activity.channelList.addAll(((TransPaymentChannelResponseBean) json.getData()).getChannelList());
            // These defaults match the first channel, which ChannelAdapterRunnable then selects.
            activity.channelName = ((TransPaymentChannelResponseBean) json.getData()).getChannelList().get(0).getName();
            activity.infoFlag = ((TransPaymentChannelResponseBean) json.getData()).getChannelList().get(0).getInfoFlag();

            activity.runOnUiThread(new ChannelAdapterRunnable(this));
        } else {
            activity.handleServerMessage(json.getMsg());
        }
    }
}
