/*
 * Keeps a MeFragment reference for use as a BannerViewPager page click listener.
 */
package app.me.callback;

import com.zhpan.bannerview.BannerViewPager;

public class BannerPageListener implements BannerViewPager.OnPageClickListener {
    public final MeFragment holder;

    public BannerPageListener(MeFragment holder) {
        this.holder = holder;
    }
}
