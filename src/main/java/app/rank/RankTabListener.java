package app.rank;

import android.os.Bundle;

import com.lorronia.higoTrade.Activity.rank.RankingActivity;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.ResponseRankBean;
import com.google.android.material.tabs.TabLayout;

public class RankTabListener implements TabLayout.d_2 {
    public final RankingActivity activity;
    public final ResponseRankBean rank;

    public RankTabListener(RankingActivity activity, ResponseRankBean rank) {
        this.activity = activity;
        this.rank = rank;
    }

    /**
     * Only c() acts; a() and b() do nothing.
     */
    @Override
    public void a(TabLayout.g_2 tab) {}

    @Override
    public void b(TabLayout.g_2 tab) {}

    @Override
    public void c(TabLayout.g_2 tab) {
        b.m.a.k fragmentManager = (b.m.a.k) activity.l();
        // Each branch passes both stored fragments to g() before adding or showing its own. A
        // tab.d other than 0 or 1 leaves everything as it is.
        b.m.a.a_2 transaction = new b.m.a.a_2(fragmentManager);

        // 第一个标签
        if (tab.d == 0) {
            // (当月排行榜)

            // 隐藏当月
            if (activity.thisRankFragment != null) {
                transaction.g(activity.thisRankFragment);
            }

            // 隐藏上月
            if (activity.lastRankFragment != null) {
                transaction.g(activity.lastRankFragment);
            }

            // Created lazily and kept on the activity. Later selections reuse it, so it keeps the
            // data from its first creation.
            if (activity.thisRankFragment == null) {
                activity.thisRankFragment = new ThisRankFragment();

                // 传递数据
                Bundle bundle = new Bundle();
                bundle.putSerializable("dataRank", rank);
                activity.thisRankFragment.w0(bundle);

                transaction.b(R.id.fragmentContainer, activity.thisRankFragment);
            } else {
                transaction.i(activity.thisRankFragment);
            }
            transaction.d();
        }

        // 第二个标签
        if (tab.d == 1) {
            // (上月排行榜)

            // 隐藏这次
            if (activity.thisRankFragment != null) {
                transaction.g(activity.thisRankFragment);
            }

            // 隐藏上月
            if (activity.lastRankFragment != null) {
                transaction.g(activity.lastRankFragment);
            }

            // LastRankFragment gets no bundle; it sends its own request once its view is created.
            if (activity.lastRankFragment == null) {
                activity.lastRankFragment = new LastRankFragment();
                transaction.b(R.id.fragmentContainer, activity.lastRankFragment);
            } else {
                transaction.i(activity.lastRankFragment);
            }
            transaction.d();
        }
    }
}
