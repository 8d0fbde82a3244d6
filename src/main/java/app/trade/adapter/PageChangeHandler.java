/*
 * A page change listener whose three callbacks all have empty bodies, so attaching it leaves
 * paging unchanged; the constructor's flag is not stored.
 */
package app.trade.adapter;

import androidx.viewpager.widget.ViewPager;

public class PageChangeHandler implements ViewPager.OnPageChangeListener {
    public PageChangeHandler(boolean tryVibrate) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
