/*
 * Sends the claim for one reward tier when its button is tapped. It goes through the dialog
 * listener stored on the adapter, and then closes that dialog.
 */
package competition.reward;

import android.view.View;

import app.main.handlers.MainRequestCallback;
import app.trade.callback.RebateDialogListener;
import c.a.a.a.Analytics;
import c.c.a.session.UserSession;
import c.e.a.HttpRequest.RequestBuilder;

import com.google.gson.Gson;
import com.lorronia.higoTrade.Activity.MainActivity;
import com.lorronia.higoTrade.net.http.bean.competition.RequestCompetitionReward;
import com.lorronia.higoTrade.net.http.bean.competition.ResponseCompetitionDetail.ChampionshipConfig.RebateList;

public class RewardClickListener implements View.OnClickListener {

    public final RewardAdapter adapter;
    public final RebateList rebate;


    public RewardClickListener(RewardAdapter adapter, RebateList rebate) {
        this.adapter = adapter;
        this.rebate = rebate;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so it can be set after the rows are bound; when it
        // is null, the tap does nothing and the dialog stays open.
        RewardAdapter.RewardCallback listener = adapter.clickListener;
        if (listener != null) {
            String rebateMoney = rebate.getRebateMoney();
            // This cast needs clickListener to be a RebateDialogListener, whose fragment and popup
            // are used below.
            RebateDialogListener dialogListener = (RebateDialogListener) listener;
            // When getActivity() returns null, no claim request is sent, yet the dialog below is still
            // dismissed.
            if (dialogListener.fragment.getActivity() != null) {
                MainActivity activity = (MainActivity) dialogListener.fragment.getActivity();
                activity.showLoading();
                // The request carries the session's user id and this tier's rebate money,
                // serialized with Gson into the body.
                RequestCompetitionReward reward = new RequestCompetitionReward(UserSession.getUserId(), rebateMoney);
                // The loading indicator was shown just before, and the response goes to
                // MainRequestCallback for the same activity.
                MainRequestCallback callback = new MainRequestCallback(activity);
                RequestBuilder builder = Analytics.newRequest();
                builder.url = "https://api.sample-exchange.example/app/common/championship/receive";
                builder.body = new Gson().toJson(reward);
                builder.execute(callback);
            }
            // The dialog closes right after the request is sent, without waiting for the response.
            dialogListener.popup.dismiss();
        }
    }
}
