/*
 * Completes a sign-in reward request. It closes the loading indicator and shows the server message
 * on every reply. On code 200 it also posts a SignSuccessUpdater that marks the signed entry, and
 * the button, list, position and adapter are kept only for that updater.
 */
package app.activity.promotion;

import android.widget.Button;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

import java.util.List;

import c.e.a.JsonCallback;
import app.trade.adapter.CalendarAdapter;

public class SignCallback extends JsonCallback {
    public final CheckInFragment fragment;
    public final Button button;
    public final List list;
    public final int position;
    public final CalendarAdapter adapter;

    public SignCallback(CheckInFragment fragment, Button button, List list, int position, CalendarAdapter adapter) {
        this.fragment = fragment;
        this.button = button;
        this.list = list;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public void onError(Request request, Exception e) {
        fragment.dismissLoading();
        fragment.handleServerMessage(e.getMessage());
    }

    @Override
    public void onResponse(Object result) {
        ResponseBean response = (ResponseBean) result;
        // Loading is dismissed before the code check, so it closes on success and on failure
        // alike.
        fragment.dismissLoading();
        if (response.getCode() == 200) {
            SignSuccessUpdater updater = new SignSuccessUpdater(this);
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(updater);
            }
        }
        // Runs for success too, so the server message appears on every reply.
        fragment.handleServerMessage(response.getMsg());
    }
}
