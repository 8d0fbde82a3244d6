/*
 * Looks up its views, then posts once to the competition details endpoint under a loading spinner.
 * The callback runs off the UI thread, so a usable answer reaches showDetails through
 * runOnUiThread; anything else becomes a server message or a network error. showDetails turns the
 * flag into a status text and shows the user's own block only when the answer holds one.
 */
package com.lorronia.higoTrade.Activity.competition;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.competition.ResponseCompetitionDetail;
import com.squareup.okhttp.Request;

import app.base.BaseActivity;
import app.binding.TitleBarBinding;
import b.i.b.ApiClient;
import c.e.a.JsonCallback;

/**
 * The trading competition: its title, period and rules, whether it is coming (flag 3), running
 * (1) or over (2), and the user's own total trade, rank and reward in it.
 */
public class TradeCompetitionActivity extends BaseActivity {

    public TextView titleText;
    public TextView timeText;
    public TextView statusText;
    public TextView describeText;
    public View myLayout;
    public TextView myTradeText;
    public TextView myRankText;
    public TextView myRewardText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_competition);
        TitleBarBinding titleBar = TitleBarBinding.bind(findViewById(R.id.titleLayout));
        titleBar.titleText.setText(R.string.competition_entry);
        titleBar.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleText = findViewById(R.id.tvTitle);
        timeText = findViewById(R.id.tvTime);
        statusText = findViewById(R.id.tvStatus);
        describeText = findViewById(R.id.tvDescribe);
        myLayout = findViewById(R.id.llMine);
        myTradeText = findViewById(R.id.tvMyTrade);
        myRankText = findViewById(R.id.tvMyRank);
        myRewardText = findViewById(R.id.tvMyReward);
        showLoading();
        // A null body is sent; the answer's data is expected to be a ResponseCompetitionDetail,
        // which the casts below rely on.
        ApiClient.post("/service/common/activity/details", null, new JsonCallback() {
            @Override
            public void onResponse(Object response) {
                // The spinner is dismissed for every answer, before its code is looked at.
                dismissLoading();
                final ResponseBean bean = (ResponseBean) response;
                // Code 200 alone is not enough: the data and its championship config must both be
                // present before anything is drawn.
                if (bean.getCode() == 200 && bean.getData() != null
                        && ((ResponseCompetitionDetail) bean.getData()).getChampionshipConfig() != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showDetails(((ResponseCompetitionDetail) bean.getData()).getChampionshipConfig());
                        }
                    });
                } else {
                    // A 200 answer without details shows the competition_none text; any other code
                    // shows the server's own message.
                    handleServerMessage(bean.getCode() == 200 ? getString(R.string.competition_none) : bean.getMsg());
                }
            }

            @Override
            public void onError(Request request, Exception e) {
                dismissLoading();
                // Both a failed request and an unreadable answer end here, so either shows the
                // same network error.
                showNetworkError();
            }
        });
    }

    public void showDetails(ResponseCompetitionDetail.ChampionshipConfig config) {
        titleText.setText(config.getTitle());
        timeText.setText(getString(R.string.competition_time, config.getStartTime(), config.getEndTime()));
        describeText.setText(config.getDescribe());
        int flag = config.getFlag();
        // Any flag other than 1, 2 or 3, e.g. 0, falls back to the competition_none text.
        statusText.setText(flag == 1 ? R.string.competition_running : flag == 2 ? R.string.competition_over : flag == 3 ? R.string.competition_coming : R.string.competition_none);
        ResponseCompetitionDetail.ChampionshipConfig.Championship mine = config.getChampionship();
        // A null championship means the user has no entry, so the whole personal block is hidden.
        myLayout.setVisibility(mine == null ? View.GONE : View.VISIBLE);
        if (mine != null) {
            // Both amounts are turned into text by string concatenation before being formatted
            // into money and bonus_add.
            myTradeText.setText(getString(R.string.money, "" + mine.getTradeMoney()));
            // A null or empty rank reads not_in_ranking; otherwise the rank text, e.g. "3", is
            // formatted into user_rank_add.
            myRankText.setText(mine.getRank() == null || mine.getRank().isEmpty() ? getString(R.string.not_in_ranking) : getString(R.string.user_rank_add, mine.getRank()));
            myRewardText.setText(getString(R.string.bonus_add, "" + mine.getRebateMoney()));
        }
    }
}
