/*
 * Tracks which TransactionActivity tab is shown and loads that tab's records the first time it is
 * viewed; scroll callbacks are ignored.
 */
package app.me.callback;

import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import com.lorronia.higoTrade.Activity.me.TransactionActivity;

public class TransactionPageListener implements ViewPager.OnPageChangeListener {
    public final TransactionActivity activity;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        Log.e(activity.tag, "POSITION");
        // currentTab is stored before any load starts; TransactionRefreshTask reads it to pick the
        // list for the empty-state view.
        activity.currentTab = position;
        // load a tab's records only the first time it is shown
        if (position == 0){
            if (activity.depositItems.size() <= 0)
             activity.loadFirstTab();
        } else {
            // Every position other than 0 is treated as the withdraw tab.
            if (activity.withdrawItems.size() <= 0)
            activity.loadSecondTab();
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public TransactionPageListener(TransactionActivity activity) {
        this.activity = activity;
    }

}
