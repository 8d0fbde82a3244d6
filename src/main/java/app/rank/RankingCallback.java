/*
 * Handles the ranking query for RankingActivity: a code-200 response with data is posted to the UI
 * thread as a RankDataTask, while other codes and transport errors go to handleServerMessage.
 */
package app.rank;

import com.lorronia.higoTrade.Activity.rank.RankingActivity;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.ResponseRankBean;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

public class RankingCallback extends JsonCallback {
    public final RankingActivity activity;

    public RankingCallback(RankingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        // The cast assumes JsonCallback delivers a ResponseBean; anything else throws
        // ClassCastException.
        ResponseBean bean = (ResponseBean) o;
        if (bean.getCode() == 200) {
            // Code 200 with null data does nothing: no message and no screen update.
            if (bean.getData() != null) {
                ResponseRankBean rank = (ResponseRankBean) bean.getData();
                activity.runOnUiThread(new RankDataTask(this, rank));
            }
        } else {
            // 失败
            activity.handleServerMessage(bean.getMsg());
        }
    }

    @Override
    public void onError(Request request, Exception e) {
       // Transport failures show the exception message through the same handleServerMessage as server
       // errors.
       activity.handleServerMessage(e.getMessage());
    }
}
