package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The root is a FrameLayout, unlike the LinearLayout roots of most bindings here.
 */
public final class OrderDetailBinding {
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final ImageView imageView;
    public final TextView fourthTextView;
    public final TextView fifthTextView;
    public final TextView sixthTextView;
    public final TextView seventhTextView;
    public final FrameLayout rootView;

    /**
     * frameLayout and the four LinearLayout arguments are accepted but not stored. Only rootView,
     * the seven TextViews and the ImageView are kept.
     */
    public OrderDetailBinding(FrameLayout rootView, FrameLayout frameLayout, TextView firstTextView, TextView secondTextView, TextView thirdTextView, ImageView imageView, TextView fourthTextView, LinearLayout firstLinearLayout, LinearLayout secondLinearLayout, LinearLayout thirdLinearLayout, LinearLayout fourthLinearLayout, TextView fifthTextView, TextView sixthTextView, TextView seventhTextView) {
        this.rootView = rootView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.imageView = imageView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
    }
}
