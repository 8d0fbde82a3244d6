// A small stand-in for the BannerViewPager library (com.zhpan.bannerview), written for this
// project: only the members the project calls.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages the items given to create(List): shows the current item's view, built by the adapter,
 * and when an interval is set moves on to the next one (after the last comes the first) every
 * interval while it is attached to a window. Pages change without animation.
 */
public class BannerViewPager<T> extends FrameLayout {
    /** Told when the current page is tapped; by default nothing happens. */
    public interface OnPageClickListener {
        default void onPageClick(View clickedView, int position) {
        }
    }

    private final List<T> items = new ArrayList<>();
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener pageClickListener;
    private int interval;
    private int current;
    /**
     * Paging goes on while a finger is on the page, whereas the library's BannerViewPager stops
     * paging while it is touched.
     */
    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            showPage((current + 1) % items.size());
            postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Milliseconds between pages; 0 (the default) keeps the current page. */
    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /** Ignored: pages change without animation. */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        this.pageClickListener = listener;
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    /** Shows the first of these items and starts paging. Needs the adapter set first. */
    public void create(List<T> data) {
        items.clear();
        items.addAll(data);
        current = 0;
        removeAllViews();
        if (!items.isEmpty()) {
            showPage(0);
        }
        schedule();
    }

    private void showPage(int position) {
        current = position;
        removeAllViews();
        View page = adapter.createPageView(this, items.get(position), position);
        page.setOnClickListener(v -> {
            if (pageClickListener != null) {
                pageClickListener.onPageClick(v, position);
            }
        });
        addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void schedule() {
        removeCallbacks(advance);
        if (interval > 0 && items.size() > 1) {
            postDelayed(advance, interval);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(advance);
        super.onDetachedFromWindow();
    }
}
