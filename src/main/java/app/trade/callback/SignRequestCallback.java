/*
 * Handles the sign request's reply. Loading is dismissed in both paths, and a 200 response queues
 * ReceiveRewardUpdater to mark the claimed item. The server message or the exception message is
 * then passed to the fragment.
 */
package app.trade.callback;

import android.widget.Button;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

import java.util.List;

import app.trade.adapter.CalendarAdapter;

public class SignRequestCallback extends JsonCallback {
    public final TradeFragment fragment;
    public final Button button;
    public final List items;
    /**
     * Index into items of the entry being claimed; ReceiveRewardUpdater sets its flag and
     * refreshes that adapter row.
     */
    public final int position;
    public final CalendarAdapter adapter;

    public SignRequestCallback(TradeFragment fragment, Button b, List list, int p, CalendarAdapter adapter) {
        this.fragment = fragment;
        this.button = b;
        this.items = list;
        this.position = p;
        this.adapter = adapter;
    }

    @Override
    public void onError(Request request, Exception e) {
        fragment.dismissLoading();
        fragment.handleServerMessage(e.getMessage());
    }

    @Override
    public void onResponse(Object o) {
        ResponseBean result = (ResponseBean) o;
        fragment.dismissLoading();
        // On code 200 the UI update is queued, but it is skipped if getActivity() is null.
        if (result.getCode() == 200) {
            TradeFragment fragment = this.fragment;
            ReceiveRewardUpdater updater = new ReceiveRewardUpdater(this);
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(updater);
            }
        }
        // Runs for every response code, so a success also shows the server's message.
        fragment.handleServerMessage(result.getMsg());
    }
}
