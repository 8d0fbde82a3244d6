/*
 * Updates the rank panel of UserCenterActivity on the UI thread from a ResponseRankBean. When the
 * ranking activity is open, it fills the trade money, bonus and rank texts. It also makes the
 * panel open RankingActivity, passing the whole rank object as the dataRank extra.
 */
package app.trade.callback;

import android.content.Intent;
import android.view.View;

import com.lorronia.higoTrade.Activity.rank.RankingActivity;
import com.lorronia.higoTrade.Activity.trade.UserCenterActivity;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.ResponseRankBean;

public class RankUpdater implements Runnable {
    public final ResponseRankBean rank;
    public final RankCallback holder;

    public RankUpdater(RankCallback holder,ResponseRankBean rank){
        this.holder=holder;
        this.rank=rank;
    }

    @Override
    public void run() {
        // An activityClosed of 1 hides the panel, and any other value shows it.
        if (rank.getActivityClosed() == 1) {
            holder.activity.binding.layoutRank.setVisibility(View.GONE);
        } else {
            holder.activity.binding.layoutRank.setVisibility(View.VISIBLE);
            UserCenterActivity activity=holder.activity;
            // With no current rank, the three text views keep whatever they held before.
            if (rank.getCurrRank() != null) {
                activity.binding.tvRankTradeMoney.setText(activity.getString(R.string.money, rank.getCurrRank().getTrademoney()));
                activity.binding.tvRankBonus.setText(activity.getString(R.string.money, rank.getCurrRank().getBonusMoney()));
                activity.binding.tvRank.setText(rank.getCurrRank().getRank());
            }

            // The click handler is set only when the panel is shown.
            activity.binding.layoutRank.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(holder.activity, RankingActivity.class);
                    intent.putExtra("dataRank", rank);
                    holder.activity.startActivity(intent);
                }
            });
        }
    }
}
