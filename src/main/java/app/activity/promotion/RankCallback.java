/*
 * Receives the rank reply for a CheckInFragment. On code 200 with data, it posts a RankUpdater to
 * the UI thread; errors and non-200 replies show their message through the fragment.
 */
package app.activity.promotion;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.ResponseRankBean;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

public class RankCallback extends JsonCallback {
    public final CheckInFragment fragment;

    public RankCallback(CheckInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
        fragment.handleServerMessage(e.getMessage());
    }

    @Override
    public void onResponse(Object result) {
        ResponseBean response = (ResponseBean) result;
        if (response.getCode() == 200) {
            // A 200 reply without data is ignored, so the rank block keeps what an earlier reply
            // set.
            if (response.getData() != null) {
                ResponseRankBean info = (ResponseRankBean) response.getData();
                RankUpdater updater = new RankUpdater(this, info);
                if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(updater);
                }
            }
        } else {
            fragment.handleServerMessage(response.getMsg());
        }
    }
}
