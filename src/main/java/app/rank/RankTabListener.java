/*
 * Switches the activity's ranking fragments when a tab is chosen: position 0 shows the
 * current-period ThisRankFragment, position 1 the previous-period LastRankFragment. Both fragments
 * live in RankingActivity fields and share fragmentContainer; each is created and added on its
 * first selection and later just hidden or shown, so its views and loaded data survive switches.
 * The ranking response given at construction is only handed to a ThisRankFragment created here;
 * LastRankFragment fetches its own.
 */
package app.rank;

import android.os.Bundle;

import com.lorronia.higoTrade.Activity.rank.RankingActivity;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.ResponseRankBean;
import com.google.android.material.tabs.TabLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class RankTabListener implements TabLayout.OnTabSelectedListener {
    public final RankingActivity activity;
    /**
     * Passed as the dataRank argument only when this listener has to create ThisRankFragment.
     */
    public final ResponseRankBean rank;

    public RankTabListener(RankingActivity activity, ResponseRankBean rank) {
        this.activity = activity;
        this.rank = rank;
    }

    /**
     * Only onTabSelected acts; the other two do nothing.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {}

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {}

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Each branch passes both stored fragments to hide() before adding or showing its own. A
        // position other than 0 or 1 leaves everything as it is.
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // 第一个标签
        if (tab.getPosition() == 0) {
            // (当月排行榜)

            // 隐藏当月
            if (activity.thisRankFragment != null) {
                transaction.hide(activity.thisRankFragment);
            }

            // 隐藏上月
            if (activity.lastRankFragment != null) {
                transaction.hide(activity.lastRankFragment);
            }

            // For an existing fragment the earlier hide is followed by show in the same
            // transaction, so it ends visible while the other stays hidden.
            if (activity.thisRankFragment == null) {
                activity.thisRankFragment = new ThisRankFragment();

                // 传递数据
                Bundle bundle = new Bundle();
                bundle.putSerializable("dataRank", rank);
                activity.thisRankFragment.setArguments(bundle);

                transaction.add(R.id.fragmentContainer, activity.thisRankFragment);
            } else {
                transaction.show(activity.thisRankFragment);
            }
            transaction.commit();
        }

        // 第二个标签
        if (tab.getPosition() == 1) {
            // (上月排行榜)

            // 隐藏这次
            if (activity.thisRankFragment != null) {
                transaction.hide(activity.thisRankFragment);
            }

            // 隐藏上月
            if (activity.lastRankFragment != null) {
                transaction.hide(activity.lastRankFragment);
            }

            // LastRankFragment gets no arguments; its own onViewCreated sends the request for its
            // data.
            if (activity.lastRankFragment == null) {
                activity.lastRankFragment = new LastRankFragment();
                transaction.add(R.id.fragmentContainer, activity.lastRankFragment);
            } else {
                transaction.show(activity.lastRankFragment);
            }
            transaction.commit();
        }
    }
}
