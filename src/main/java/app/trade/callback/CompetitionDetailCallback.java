/*
 * Receives the competition-detail response for TradeFragment and ends its loading state. When the
 * reply carries a championship config, it posts CompetitionDetailTask to the UI thread to act on
 * it.
 */
package app.trade.callback;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.competition.ResponseCompetitionDetail;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

public class CompetitionDetailCallback extends JsonCallback {

    public final TradeFragment fragment;

    public CompetitionDetailCallback(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
        fragment.dismissLoading();
        // The exception message goes straight to handleServerMessage and can be null for an
        // exception created without a message.
        fragment.handleServerMessage(e.getMessage());
    }

    @Override
    public void onResponse(Object result) {
        ResponseBean<ResponseCompetitionDetail> response =
                (ResponseBean<ResponseCompetitionDetail>) result;

        fragment.dismissLoading();

        // Any other code or a missing config ends silently once loading is hidden; a fragment with
        // no activity also drops the task.
        if (response.getCode() == 200 && response.getData() != null
                && response.getData().getChampionshipConfig() != null) {
            ResponseCompetitionDetail.ChampionshipConfig config =
                    response.getData().getChampionshipConfig();
            CompetitionDetailTask task = new CompetitionDetailTask(this, config);
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(task);
            }
        }
    }
}
