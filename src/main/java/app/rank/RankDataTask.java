/*
 * Applies a ranking response to RankingActivity on the UI thread, where RankingCallback posts it.
 * A closed activity shows a message and hides the content; otherwise the content is shown and, the
 * first time only, a ThisRankFragment carrying the response is added. In both cases the tab
 * listener is replaced with one bound to this response, so later tab switches use the newest data.
 */
package app.rank;

import android.os.Bundle;
import android.view.View;

import com.lorronia.higoTrade.Activity.rank.RankingActivity;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.ResponseRankBean;
import com.google.android.material.tabs.TabLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class RankDataTask implements Runnable {
    public final RankingCallback callback;
    public final ResponseRankBean rank;

    public RankDataTask(RankingCallback callback, ResponseRankBean rank) {
        this.callback = callback;
        this.rank = rank;
    }

    @Override
    public void run() {
        // A null response changes nothing, not even the tab listener.
        if (rank != null) {
            // 数据请求成功
            RankingActivity activity = callback.activity;

            if (rank.getActivityClosed() == 1) {
                // 活动已结束
                activity.binding.messageText.setVisibility(View.VISIBLE);
                activity.binding.contentView.setVisibility(View.INVISIBLE);
                activity.binding.messageText.setText(activity.getString(R.string.not_rank_show));
            } else {
                // 默认显示(当月排行榜)
                activity.binding.messageText.setVisibility(View.GONE);
                activity.binding.contentView.setVisibility(View.VISIBLE);

                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();

                // Guarded so repeated responses don't add a second fragment; an existing fragment
                // keeps the data it was first given.
                if (activity.thisRankFragment == null) {
                    activity.thisRankFragment = new ThisRankFragment();

                    // 将数据传递过去
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("dataRank", rank);
                    activity.thisRankFragment.setArguments(bundle);

                    // 加载
                    transaction.add(R.id.fragmentContainer, activity.thisRankFragment);
                    transaction.commit();
                }
            }

            // tabLayout 回调
            TabLayout tabLayout = activity.binding.tabLayout;
            RankTabListener listener = new RankTabListener(activity, rank);
            // Clearing first leaves a single listener, so each response doesn't stack another.
            tabLayout.clearOnTabSelectedListeners();
            tabLayout.addOnTabSelectedListener(listener);
        }
    }
}
