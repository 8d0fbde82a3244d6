/*
 * Applies a competition detail result to the main screen. The result's flag chooses what happens:
 * 3 may show a preparation popup once a day, 1 or 3 show the competition entry, only 1 shows the
 * trade fragment's competition icon, and 2 with a championship may show a one-time result popup.
 * Each popup is inflated by hand and its required child views are looked up in turn; if one is
 * absent, its resource name is put into a NullPointerException. The task touches views, so it must
 * run on the UI thread.
 */
package app.main.handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.i.b.ApiClient;
import app.config.ConfigStore;
import app.trade.callback.TradeFragment;
import app.popup.CustomPopup;

import com.lorronia.higoTrade.Activity.MainActivity;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.competition.ResponseCompetitionDetail;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class CompetitionResultTask implements Runnable {
    public final MainActivity.CompetitionHolder holder;
    public final ResponseCompetitionDetail.ChampionshipConfig result;

    public CompetitionResultTask(MainActivity.CompetitionHolder competitionHolder, ResponseCompetitionDetail.ChampionshipConfig championshipConfig) {
        this.holder = competitionHolder;
        this.result = championshipConfig;
    }

    @Override
    public void run() {
        // A null result leaves every view unchanged.
        if (this.result != null) {
            MainActivity mainActivity = this.holder.activity;
            // Throws NullPointerException at once if the holder has no activity.
            Objects.requireNonNull(mainActivity);
            if (this.result.getFlag() == 3) {
                DialogHelper dialogHelper = this.holder.activity.dialogHelper;
                ResponseCompetitionDetail.ChampionshipConfig championshipConfig = this.result;
                // Clearing this preference lets the once-only result popup below appear again for
                // the next flag-2 result.
                ConfigStore.getInstance(dialogHelper.context).putBoolean("competitionResult", false);
                String lastDate = ConfigStore.getInstance(dialogHelper.context).getString("competitionDate", "");
                // Dates are compared as yyyy-MM-dd strings in the default time zone, so the limit
                // is one popup per calendar day on the device.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                long now = System.currentTimeMillis();
                // The preparation popup is shown at most once a day.
                if (lastDate.isEmpty() || !lastDate.equals(format.format(new Date(now)))) {
                    // The date is saved before the views are checked, so if a view is missing and
                    // the exception is thrown, the popup is not tried again that day.
                    ConfigStore.getInstance(dialogHelper.context).putString("competitionDate", format.format(new Date(now)));
                    View view = LayoutInflater.from(dialogHelper.context).inflate(R.layout.pop_competition_prepare, null, false);
                    // The labelled block lets the success path break out and skip the missing-view
                    // exception after it.
                    showPrepare:
                    {
                        // missingId always holds the ID about to be checked, so the exception
                        // names the first view that was not found.
                        int missingId = R.id.btnToView;
                        Button button = view.findViewById(R.id.btnToView);
                        if (button != null) {
                            missingId = R.id.tvContent;
                            TextView tvContent = view.findViewById(R.id.tvContent);
                            if (tvContent != null) {
                                missingId = R.id.tvTitle;
                                TextView tvTitle = view.findViewById(R.id.tvTitle);
                                if (tvTitle != null) {
                                    LinearLayout layout = (LinearLayout) view;
                                    tvTitle.setText(championshipConfig.getTitle());
                                    tvContent.setText(championshipConfig.getDescribe());
                                    CustomPopup popup = new CustomPopup(layout, -1, -2);
                                    // Gravity 17 is CENTER, so the popup is centred over the
                                    // content view with no offset.
                                    popup.showAtLocation(mainActivity.binding.content, 17, 0, 0);
                                    button.setOnClickListener(new CompetitionPrepareClickListener(dialogHelper, popup));
                                    break showPrepare;
                                }
                            }
                        }
                        String resourceName = view.getResources().getResourceName(missingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
            }
            // Visibility 8 is GONE and 0 is VISIBLE: the entry shows only for flags 1 and 3.
            if (this.result.getFlag() != 1 && this.result.getFlag() != 3) {
                this.holder.activity.binding.competitionEntry.setVisibility(8);
            } else {
                this.holder.activity.binding.competitionEntry.setVisibility(0);
            }
            TradeFragment tradeFragment = this.holder.activity.tradeFragment;
            int flag = this.result.getFlag();
            // Example: flag 3 shows the entry but hides this icon; flag 1 shows both.
            tradeFragment.binding.ivCompetitionActivity.setVisibility(flag == 1 ? 0 : 8);
            // A flag of 2 without a championship changes nothing further.
            if (this.result.getFlag() == 2 && this.result.getChampionship() != null) {
                DialogHelper dialogHelper = this.holder.activity.dialogHelper;
                ResponseCompetitionDetail.ChampionshipConfig.Championship championship = this.result.getChampionship();
                // The result popup is shown only once.
                if (!ConfigStore.getInstance(dialogHelper.context).getBoolean("competitionResult", false)) {
                    // Marked as shown before the views are checked, so a missing view does not
                    // lead to another attempt.
                    ConfigStore.getInstance(dialogHelper.context).putBoolean("competitionResult", true);
                    View view = LayoutInflater.from(dialogHelper.context).inflate(R.layout.pop_competition_over, null, false);
                    // Same lookup chain as the preparation popup; from tvRanking on, missingId is
                    // set in the else branches instead, with the same effect.
                    int missingId = R.id.btnClickToView;
                    Button button = view.findViewById(R.id.btnClickToView);
                    if (button != null) {
                        missingId = R.id.ivCompetition;
                        ImageView ivCompetition = view.findViewById(R.id.ivCompetition);
                        if (ivCompetition != null) {
                            missingId = R.id.tvCompetitionContent;
                            TextView tvCompetitionContent = view.findViewById(R.id.tvCompetitionContent);
                            if (tvCompetitionContent != null) {
                                missingId = R.id.tvCompetitionReward;
                                TextView tvCompetitionReward = view.findViewById(R.id.tvCompetitionReward);
                                if (tvCompetitionReward != null) {
                                    TextView tvRanking = view.findViewById(R.id.tvRanking);
                                    if (tvRanking != null) {
                                        // tvRankingKey and tvTotalTradeKey are only checked for
                                        // presence; their text is never changed.
                                        if (view.findViewById(R.id.tvRankingKey) != null) {
                                            TextView tvTotalTrade = view.findViewById(R.id.tvTotalTrade);
                                            if (tvTotalTrade != null) {
                                                if (view.findViewById(R.id.tvTotalTradeKey) != null) {
                                                    LinearLayout layout = (LinearLayout) view;
                                                    // The popup is four fifths of the screen width; for
                                                    // example, 1080 px gives 864.
                                                    CustomPopup popup = new CustomPopup(layout, ApiClient.getScreenWidth(dialogHelper.context) * 4 / 5, -2);
                                                    tvTotalTrade.setText(dialogHelper.context.getString(R.string.money, "" + championship.getTradeMoney()));
                                                    popup.showAtLocation(mainActivity.binding.content, 17, 0, 0);
                                                    // A rebate above zero counts as placing: the
                                                    // in-ranking image, the reward, the rank and the
                                                    // button are shown. Otherwise the out-of-ranking
                                                    // image and texts are used, and the reward and
                                                    // button are hidden.
                                                    if (championship.getRebateMoney() > 0.0) {
                                                        ivCompetition.setImageResource(R.mipmap.competition_ranking_in_img);
                                                        tvCompetitionReward.setVisibility(0);
                                                        tvCompetitionReward.setText(dialogHelper.context.getString(R.string.money, "" + championship.getRebateMoney()));
                                                        tvRanking.setText(championship.getRank());
                                                        tvCompetitionContent.setText(dialogHelper.context.getString(R.string.competition_ranking_on));
                                                        button.setVisibility(0);
                                                    } else {
                                                        ivCompetition.setImageResource(R.mipmap.competition_ranking_out_img);
                                                        tvCompetitionReward.setVisibility(8);
                                                        tvRanking.setText(dialogHelper.context.getString(R.string.not_in_ranking));
                                                        tvCompetitionContent.setText(dialogHelper.context.getString(R.string.competition_ranking_out));
                                                        button.setVisibility(8);
                                                    }
                                                    button.setOnClickListener(new MoneyListClickListener(mainActivity.holder, popup));
                                                    // Returning here skips the missing-view exception.
                                                    return;
                                                }
                                                missingId = R.id.tvTotalTradeKey;
                                            } else {
                                                missingId = R.id.tvTotalTrade;
                                            }
                                        } else {
                                            missingId = R.id.tvRankingKey;
                                        }
                                    } else {
                                        missingId = R.id.tvRanking;
                                    }
                                }
                            }
                        }
                    }
                    String resourceName = view.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
        }
    }
}
