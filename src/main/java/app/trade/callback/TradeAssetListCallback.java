/*
 * Handles the asset list reply for TradeFragment. Errors show a network error on the UI thread
 * while the fragment is attached. Every reply re-enables trading. A 200 reply with a non-empty
 * list posts a PropertyUpdateTask that gets the whole response.
 */
package app.trade.callback;

import androidx.fragment.app.Fragment;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransCommonPropertyReponseBean;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

/**
 * Loads the asset list for TradeFragment.
 */
public class TradeAssetListCallback extends JsonCallback {
    public final TradeFragment fragment;

    public TradeAssetListCallback(TradeFragment mTradeFragment) {
        this.fragment=mTradeFragment;
    }

    @Override
    public void onError(Request request, Exception e) {
        // The error is shown only while the fragment is attached.
        Runnable alertDialogRun = new Runnable() {
            @Override
            public void run() {
                fragment.showNetworkError();
            }
        };
        // If the fragment is detached, the error is dropped without a message.
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(alertDialogRun);
        }
    }

    @Override
    public void onResponse(Object o) {
        ResponseBean response=(ResponseBean)o;
        // Called for every reply, before the code check.
        fragment.setTradeEnabled(true);
        // Non-200 replies, null data and an empty asset list change nothing and show no message.
        if (response.getCode() == 200) {
            if (response.getData() != null) {
                // For example, a 200 reply with an empty list still re-enables trading above but
                // posts no task.
                if (((TransCommonPropertyReponseBean) response.getData()).getAssetList() != null && ((TransCommonPropertyReponseBean) response.getData()).getAssetList().size() > 0) {
                    Fragment fragment1=fragment;
                    // The task gets this callback and the whole response and runs only while the
                    // fragment has an activity.
                    PropertyUpdateTask alertDialogRun = new PropertyUpdateTask(this, response);
                    if (fragment1.getActivity() != null) {
                        fragment.getActivity().runOnUiThread(alertDialogRun);
                    }
                }
            }

        }
    }
}
