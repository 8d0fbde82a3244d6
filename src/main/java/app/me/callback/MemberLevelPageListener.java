/*
 * Keeps the member-level screen in step with its ViewPager: each selected page's entry from items
 * is passed to MemeberLevelActivity.showMemberLevel. Scrolling itself is ignored.
 */
package app.me.callback;

import androidx.viewpager.widget.ViewPager;

import com.lorronia.higoTrade.Activity.me.MemeberLevelActivity;
import com.lorronia.higoTrade.net.http.bean.ResponseMemberAllBean;

import java.util.List;

public class MemberLevelPageListener implements ViewPager.OnPageChangeListener {
    public final MemeberLevelActivity activity;
    /**
     * Raw list whose indexes match the pager's page positions; it is kept by reference and read at
     * selection time, so later changes to the list are seen.
     */
    public final List items;

    public MemberLevelPageListener(MemeberLevelActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // position must be a valid index into items, and every element must be a ResponseMemberAllBean,
        // or the cast throws.
        ResponseMemberAllBean item = (ResponseMemberAllBean) items.get(position);
        MemeberLevelActivity.showMemberLevel(activity, item);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
