/*
 * Forwards ViewPager page selections to FAQActivity, which switches its visible page state; scroll
 * events are ignored.
 */
package app.me.callback;

import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import com.lorronia.higoTrade.Activity.me.FAQActivity;

public class FaqPageListener implements ViewPager.OnPageChangeListener {
    public final FAQActivity activity;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Logs a fixed text at error level, not the position itself.
        Log.e(activity.tag, "POSITION");
        // Position 0 picks the first page and 1 the second; any other position, not just 2, picks
        // the third.
        if (position == 0){
            activity.selectFirstPage();
        }
        else if (position == 1){
            activity.selectSecondPage();
        } else {
            activity.selectThirdPage();
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public FaqPageListener(FAQActivity activity) {
        this.activity = activity;
    }
}
