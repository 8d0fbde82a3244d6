// A small stand-in for the BannerViewPager library (com.zhpan.bannerview), written for this
// project: only the members the project calls.
package com.zhpan.bannerview;

import android.view.View;
import android.view.ViewGroup;

/** Builds the view of each banner page from its item. */
public abstract class BaseBannerAdapter<T> {
    protected abstract View createPageView(ViewGroup parent, T data, int position);
}
