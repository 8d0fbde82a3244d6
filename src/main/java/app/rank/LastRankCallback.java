/*
 * Handles the reply to the last-month ranking request for LastRankFragment. A 200 reply with data
 * is wrapped with this callback in a RankUpdateTask and run on the UI thread. A code other than
 * 200, or a transport error, is passed to the fragment as a message.
 */
package app.rank;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.ResponseRankBean;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

// 上月排行榜
public class LastRankCallback extends JsonCallback {
    public final LastRankFragment fragment;

    public LastRankCallback(LastRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object o) {
        ResponseBean bean = (ResponseBean) o;
        // Loading is dismissed before the code check, so it closes on success, on a server error,
        // and even when data is null.
        fragment.dismissLoading();
        if (bean.getCode() == 200) {
            if (bean.getData() != null) {
                // 成功
                ResponseRankBean rank = (ResponseRankBean) bean.getData();
                RankUpdateTask task = new RankUpdateTask(this, rank);
                // 切回主线程
                if (fragment.getActivity() != null) {
                    // If the fragment has no activity, the ranking data is dropped and no message
                    // is shown.
                    fragment.getActivity().runOnUiThread(task);
                }
            }
        } else {
            fragment.handleServerMessage(bean.getMsg());
        }
    }

    @Override
    public void onError(Request request, Exception e) {
       fragment.dismissLoading();
       // Errors use the exception's own message, which can be null, instead of a server msg.
       fragment.handleServerMessage(e.getMessage());
    }
}
