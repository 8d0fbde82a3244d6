package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * The three ConstraintLayout fields are told apart only by constructor argument order.
 */
public final class ChartPanelBinding {
    public final ConstraintLayout firstConstraintLayout;
    public final ConstraintLayout secondConstraintLayout;
    public final ConstraintLayout thirdConstraintLayout;
    public final TitleBarBinding titleBar;
    public final TextView firstTextView;
    public final TextView fourthTextView;
    public final TextView fifthTextView;
    public final LinearLayout rootView;

    /**
     * The Guidelines, the ImageViews, secondTextView and thirdTextView are accepted but not
     * stored, so the fields skip from firstTextView to fourthTextView.
     */
    public ChartPanelBinding(LinearLayout rootView, Guideline firstGuideline, Guideline secondGuideline, Guideline thirdGuideline, ImageView firstImageView, ImageView secondImageView, ImageView thirdImageView, ImageView fourthImageView, ImageView fifthImageView, ConstraintLayout firstConstraintLayout, ConstraintLayout secondConstraintLayout, ConstraintLayout thirdConstraintLayout, TitleBarBinding titleBar, TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView, TextView fifthTextView) {
        this.rootView = rootView;
        this.firstConstraintLayout = firstConstraintLayout;
        this.secondConstraintLayout = secondConstraintLayout;
        this.thirdConstraintLayout = thirdConstraintLayout;
        this.titleBar = titleBar;
        this.firstTextView = firstTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
    }
}
