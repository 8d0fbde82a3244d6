/*
 * Builds the member level pager on the UI thread once MemberRightCallback has a usable level list.
 * It shows the details of the current level, inflates one page per level, installs a
 * MemberLevelPagerAdapter that it also stores on the activity, and opens the pager at the user's
 * VIP level. Each run adds two more page change listeners to the same ViewPager.
 */
package app.me.callback;

import android.view.LayoutInflater;
import android.view.View;

import com.lorronia.higoTrade.Activity.me.MemeberLevelActivity;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.ResponseMemberAllBean;
import com.lorronia.higoTrade.net.http.bean.ResponseMemberRightBean;

import java.util.ArrayList;
import java.util.List;

import app.trade.adapter.MemberLevelPagerAdapter;
import app.trade.adapter.PageChangeHandler;

public class MemberLevelUpdater implements Runnable {
    public final MemberRightCallback callback;
    public final ResponseMemberAllBean memberAll;
    public final ResponseBean response;

    public MemberLevelUpdater(MemberRightCallback callback, ResponseMemberAllBean memberAll, ResponseBean response) {
        this.callback = callback;
        this.memberAll = memberAll;
        this.response = response;
    }

    @Override
    public void run() {
        MemeberLevelActivity.showMemberInfo(callback.activity, memberAll);
        MemeberLevelActivity levelActivity = callback.activity;
        levelActivity.binding.viewPager.addOnPageChangeListener(new MemberLevelPageListener(levelActivity, (List<ResponseMemberAllBean>) response.getData()));
        ResponseMemberRightBean rightBean = callback.rightBean;
        List<ResponseMemberAllBean> members = (List<ResponseMemberAllBean>) response.getData();
        ArrayList<View> pages = new ArrayList<>();
        // One page per level in the list. An offscreen limit of 5 keeps six pages alive: the
        // current page plus five.
        for (int i = 0; i < members.size(); i++) {
            // A null parent with attachToRoot false returns each inflated view unattached.
            pages.add(LayoutInflater.from(levelActivity).inflate(R.layout.viewpager_member, null, false));
        }
        levelActivity.binding.viewPager.setOffscreenPageLimit(5);
        levelActivity.binding.viewPager.addOnPageChangeListener(new PageChangeHandler(true));
        MemberLevelPagerAdapter pagerAdapter = levelActivity.pagerAdapter = new MemberLevelPagerAdapter(levelActivity, pages, rightBean, members);
        levelActivity.binding.viewPager.setAdapter(pagerAdapter);
        // The callback posts this runnable only when vipLevel is below the list size. With 4
        // levels and vipLevel 2, the pager opens on the third page, the same entry that
        // showMemberInfo displayed.
        levelActivity.binding.viewPager.setCurrentItem(rightBean.getVipLevel());
    }
}
