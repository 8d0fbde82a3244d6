/*
 * Runs a fixed chain of five full-screen highlight overlays on the activity, one after another.
 * Each overlay's dismiss listener builds and shows the next overlay, so only one mask is on screen
 * at a time and the order is fixed. All five share the mask colour and use highlight shape 0. The
 * fifth overlay cannot be closed by touch. Tapping its highlight hands the tapped value to the
 * trade page's fragment as the direction and submits the trade.
 */
package app.trade.callback;

import android.app.Activity;
import android.view.View;

import java.util.List;

import c.c.a.highlight.HighlightView;

/**
 * Shows the guide highlights one after another; the last one forwards its click to the trade page.
 */
public class TipSequenceDismissListener implements HighlightView.DismissListener {

    public final Activity activity;

    /**
     * Read by index 0 to 4, one view per overlay in order, so the list needs at least five View
     * elements or an IndexOutOfBoundsException stops the chain partway.
     */
    public final List targetViews;

    /**
     * Read by index 1 to 5 and paired with targetViews one position lower, so index 0 is not read
     * here and at least six Integer elements are needed.
     */
    public final List tipLayoutIds;

    public final int maskColor;

    /**
     * Must be a PageEventListener, because the final click casts it to reach the trade fragment.
     */
    public final TrendChartManager.SelectionCallback callback;

    /**
     * The TrendChartManager argument is not stored; only the other five values are kept for the
     * overlay chain.
     */
    public TipSequenceDismissListener(TrendChartManager trendChartManager, Activity activity, List targetViews, List tipLayoutIds, int maskColor, TrendChartManager.SelectionCallback callback) {
        this.activity = activity;
        this.targetViews = targetViews;
        this.tipLayoutIds = tipLayoutIds;
        this.maskColor = maskColor;
        this.callback = callback;
    }

    @Override
    public void onDismiss() {
        Activity activity = this.activity;
        HighlightView highlightView = new HighlightView(activity);
        // First overlay: view 0 with layout 1. This method itself is the dismiss hook of an
        // earlier overlay.
        highlightView.addHighlight((View) this.targetViews.get(0), (Integer) this.tipLayoutIds.get(1));
        highlightView.setMaskColor(this.maskColor);
        highlightView.highlightShape = 0;
        highlightView.show();
        // The listener is assigned after show(), and each nested listener only builds the next
        // overlay, so the following step starts only when the current one is dismissed.
        highlightView.dismissListener = new HighlightView.DismissListener() {
            @Override
            public void onDismiss() {
                Activity activity2 = TipSequenceDismissListener.this.activity;
                HighlightView highlightView2 = new HighlightView(activity2);
                highlightView2.addHighlight((View) TipSequenceDismissListener.this.targetViews.get(1), (Integer) TipSequenceDismissListener.this.tipLayoutIds.get(2));
                highlightView2.setMaskColor(TipSequenceDismissListener.this.maskColor);
                highlightView2.highlightShape = 0;
                highlightView2.show();
                highlightView2.dismissListener = new HighlightView.DismissListener() {
                    @Override
                    public void onDismiss() {
                        Activity activity3 = TipSequenceDismissListener.this.activity;
                        HighlightView highlightView3 = new HighlightView(activity3);
                        highlightView3.addHighlight((View) TipSequenceDismissListener.this.targetViews.get(2), (Integer) TipSequenceDismissListener.this.tipLayoutIds.get(3));
                        highlightView3.setMaskColor(TipSequenceDismissListener.this.maskColor);
                        highlightView3.highlightShape = 0;
                        highlightView3.show();
                        highlightView3.dismissListener = new HighlightView.DismissListener() {
                            @Override
                            public void onDismiss() {
                                Activity activity4 = TipSequenceDismissListener.this.activity;
                                HighlightView highlightView4 = new HighlightView(activity4);
                                highlightView4.addHighlight((View) TipSequenceDismissListener.this.targetViews.get(3), (Integer) TipSequenceDismissListener.this.tipLayoutIds.get(4));
                                highlightView4.setMaskColor(TipSequenceDismissListener.this.maskColor);
                                highlightView4.highlightShape = 0;
                                highlightView4.show();
                                highlightView4.dismissListener = new HighlightView.DismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        Activity activity5 = TipSequenceDismissListener.this.activity;
                                        HighlightView highlightView5 = new HighlightView(activity5);
                                        highlightView5.addHighlight((View) TipSequenceDismissListener.this.targetViews.get(4), (Integer) TipSequenceDismissListener.this.tipLayoutIds.get(5));
                                        highlightView5.setMaskColor(TipSequenceDismissListener.this.maskColor);
                                        highlightView5.highlightShape = 0;
                                        // Unlike the earlier four, this overlay stays up on a
                                        // touch outside and takes clicks on its highlight, so the
                                        // chain ends with an action instead of a dismissal.
                                        highlightView5.dismissOnTouch = false;
                                        highlightView5.clickEnabled = true;
                                        highlightView5.show();
                                        highlightView5.setOnHighLightClick(new HighlightView.ClickListener() {
                                            @Override
                                            public void onHighlightClick(int i) {
                                                // Throws ClassCastException if the callback is not a
                                                // PageEventListener.
                                                TradeFragment tradeFragment = ((PageEventListener) TipSequenceDismissListener.this.callback).fragment;
                                                // The value passed to the highlight click becomes
                                                // the trade direction before submitTrade reads it.
                                                tradeFragment.direction = i;
                                                tradeFragment.submitTrade();
                                            }
                                        });
                                    }
                                };
                            }
                        };
                    }
                };
            }
        };
    }
}
