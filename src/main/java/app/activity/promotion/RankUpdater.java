/*
 * Applies a rank reply on the UI thread. A closed activity or a missing first rank hides the rank
 * block; otherwise bindRank fills it. The 'more' control then opens the ranking screen with the
 * whole bean.
 */
package app.activity.promotion;

import android.content.Intent;
import android.view.View;

import com.lorronia.higoTrade.Activity.rank.RankingActivity;
import com.lorronia.higoTrade.net.http.bean.ResponseRankBean;

public class RankUpdater implements Runnable {
    public final RankCallback callback;
    public final ResponseRankBean bean;

    public RankUpdater(RankCallback callback, ResponseRankBean bean) {
        this.callback = callback;
        this.bean = bean;
    }


    @Override
    public void run() {
        if (bean.getActivityClosed() == 1) {//活动关闭
            callback.fragment.binding.rankLayout.setVisibility(View.GONE);
        } else {
            if (bean.getFirstRank() != null) {
                //更新交易达人
                callback.fragment.binding.rankLayout.setVisibility(View.VISIBLE);
                CheckInFragment.bindRank(callback.fragment, bean);
            } else {
                callback.fragment.binding.rankLayout.setVisibility(View.GONE);
            }
        }


        callback.fragment.binding.rankMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(callback.fragment.requireContext(), RankingActivity.class);
                // The bean goes into the intent as the 'dataRank' extra, so its type must be one
                // that an Intent extra can carry, Serializable or Parcelable.
                intent.putExtra("dataRank", bean);
                callback.fragment.startActivity(intent);
            }
        });
    }
}
