/*
 * Applies one activity-info reply to the check-in fragment's views on the UI thread. It hides the
 * check-in calendar or rebuilds it from the sign list. It then hides the rank block or fills it by
 * converting the rank map into a ResponseRankBean for CheckInFragment.bindRank, and last sets what
 * the rank 'more' control does. The calendar and rank decisions are independent, so a closed
 * activity hides the calendar but can still show ranks.
 */
package app.activity.promotion;

import android.view.View;

import com.lorronia.higoTrade.net.http.bean.CalendarBean;
import com.lorronia.higoTrade.net.http.bean.ResponseActivityInfo;
import com.lorronia.higoTrade.net.http.bean.ResponseRankBean;

import java.util.ArrayList;
import java.util.List;

public class ActivityInfoUpdater implements Runnable {
    public final ActivityInfoCallback callback;
    public final ResponseActivityInfo info;

    public ActivityInfoUpdater(ActivityInfoCallback callback, ResponseActivityInfo info) {
        this.callback = callback;
        this.info = info;
    }


    @Override
    public void run() {
        // getActivityClosed is a boxed Integer, so the null check comes first; a missing flag is
        // treated as open rather than unboxed.
        if (info.getActivityClosed() != null && info.getActivityClosed() == 1) {//活动关闭
            callback.fragment.binding.checkInLayout.setVisibility(View.GONE);
        } else {
            // An empty or missing sign list leaves the calendar as it is; the layout is neither
            // hidden nor rebound.
            if (info.getSignList() != null && info.getSignList().size() > 0) {
                // Each sign entry is copied into the CalendarBean.ActivityDetailDTO shape that
                // bindCalendar takes, keeping only days, receive flag and rebate money. Order is
                // kept, so three sign entries give a three-item list in the same order.
                List<CalendarBean.ActivityDetailDTO> listSign = new ArrayList<>();
                for (ResponseActivityInfo.SignListDTO bean : info.getSignList()) {
                    CalendarBean.ActivityDetailDTO activityDetail = new CalendarBean.ActivityDetailDTO();
                    activityDetail.setDays(bean.getDays());
                    activityDetail.setReceiveFlag(bean.getReceiveFlag());
                    activityDetail.setRebateMoney(bean.getRebateMoney());
                    listSign.add(activityDetail);
                }
                CheckInFragment.bindCalendar(callback.fragment, listSign);
            }
        }

        // Rank flag 1 hides the rank block; null or any other value goes on to check the rank map.
        if (info.getRankflag() != null && info.getRankflag() == 1) {
            callback.fragment.binding.rankLayout.setVisibility(View.GONE);
        } else {
            if (info.getRankMap() != null && info.getRankMap().getFirstRank() != null) {
                //更新交易达人
                callback.fragment.binding.rankLayout.setVisibility(View.VISIBLE);
                // The rank map is rebuilt as a ResponseRankBean so that bindRank gets the same
                // shape RankUpdater uses. Second and third ranks are copied only when present.
                ResponseRankBean bean = new ResponseRankBean();
                ResponseRankBean.FirstRankDTO first = new ResponseRankBean.FirstRankDTO();
                first.setAccount(info.getRankMap().getFirstRank().getAccount());
                first.setBonusMoney(info.getRankMap().getFirstRank().getBonusMoney());
                first.setRank(info.getRankMap().getFirstRank().getRank());
                first.setTrademoney(info.getRankMap().getFirstRank().getTrademoney());

                ResponseRankBean.FirstRankDTO second = null;
                if (info.getRankMap().getSecondRank() != null) {
                    second = new ResponseRankBean.FirstRankDTO();
                    second.setAccount(info.getRankMap().getSecondRank().getAccount());
                    second.setBonusMoney(info.getRankMap().getSecondRank().getBonusMoney());
                    second.setRank(info.getRankMap().getSecondRank().getRank());
                    second.setTrademoney(info.getRankMap().getSecondRank().getTrademoney());
                }
                ResponseRankBean.FirstRankDTO third = null;
                if (info.getRankMap().getThirdRank() != null) {
                    third = new ResponseRankBean.FirstRankDTO();
                    third.setAccount(info.getRankMap().getThirdRank().getAccount());
                    third.setBonusMoney(info.getRankMap().getThirdRank().getBonusMoney());
                    third.setRank(info.getRankMap().getThirdRank().getRank());
                    third.setTrademoney(info.getRankMap().getThirdRank().getTrademoney());
                }

                bean.setFirstRank(first);
                bean.setSecondRank(second);
                bean.setThirdRank(third);

                CheckInFragment.bindRank(callback.fragment, bean);

            } else {
                // With no first rank there is nothing to show, so the block is hidden even when
                // the flag allows ranks.
                callback.fragment.binding.rankLayout.setVisibility(View.GONE);
            }

        }


        // Set in every case, even when the rank block is hidden. Here the 'more' control opens
        // login, not the ranking screen that RankUpdater wires up.
        callback.fragment.binding.rankMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.fragment.openLogin();
            }
        });
    }

}
