/*
 * Acts on a championship config on the UI thread. When its flag is 1, it shows a centered reward
 * popup listing the rebates; otherwise it asks MainActivity to open the competition screen. The
 * reward list and the go-trade button both get listeners that receive the fragment and the popup.
 * The second branch requires the fragment's activity to be a MainActivity.
 */
package app.trade.callback;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.popup.CustomPopup;
import competition.reward.RewardAdapter;
import com.lorronia.higoTrade.Activity.MainActivity;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.competition.ResponseCompetitionDetail;

import java.util.List;

public class CompetitionDetailTask implements Runnable {

    public final CompetitionDetailCallback host;
    public final ResponseCompetitionDetail.ChampionshipConfig config;

    public CompetitionDetailTask(CompetitionDetailCallback host,
                                 ResponseCompetitionDetail.ChampionshipConfig config) {
        this.host = host;
        this.config = config;
    }

    @Override
    public void run() {
        if (config == null) return;

        if (config.getFlag() == 1) {
            TradeFragment self = host.fragment;
            List<ResponseCompetitionDetail.ChampionshipConfig.RebateList> rebates = config.getRebateList();

            View layout = LayoutInflater.from(self.requireContext())
                    .inflate(R.layout.pop_competition_list, null, false);

            // Id of the first required view that is missing from the layout
            int missingId = R.id.btnGoTrade;
            // missingId is advanced before each lookup, so a failed lookup names that view; for
            // example, a layout with btnGoTrade but no rvReward reports rvReward.
            Button btnGoTrade = layout.findViewById(R.id.btnGoTrade);
            if (btnGoTrade != null) {
                missingId = R.id.rvReward;
                RecyclerView rvReward = layout.findViewById(R.id.rvReward);
                if (rvReward != null) {
                    // The cast requires the inflated layout's root to be a FrameLayout; any other
                    // root type throws ClassCastException here.
                    FrameLayout root = (FrameLayout) layout;
                    CustomPopup dialog = new CustomPopup(root, -1, -2);

                    dialog.showAtLocation(self.requireView(), Gravity.CENTER, 0, 0);

                    RewardAdapter adapter = new RewardAdapter(rebates);
                    rvReward.setAdapter(adapter);

                    adapter.clickListener = new RebateDialogListener(self, dialog);
                    btnGoTrade.setOnClickListener(new CloseDialogListener(self, dialog));
                    // This return is the only way past the throw below; every path that misses a
                    // view falls through to it.
                    return;
                }
            }
            String resourceName = layout.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // When the flag is not 1 and there is no activity, nothing happens.
            if (host.fragment.getActivity() != null) {
                ((MainActivity) host.fragment.getActivity()).openCompetition();
            }
        }
    }
}
