/*
 * Holds eight child views of a FrameLayout-rooted item, giving role names to views that arrive in
 * numbered constructor slots.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class OrderDetailBinding {
    public final TextView tvSymbol;
    public final TextView tvDirection;
    public final TextView tvAmount;
    public final ImageView ivStatus;
    public final TextView tvProfit;
    public final TextView tvOpenPrice;
    public final TextView priceText;
    public final TextView timeText;
    public final FrameLayout rootView;

    /**
     * Fields are filled by slot: text views one to three become tvSymbol, tvDirection and
     * tvAmount, the image view ivStatus, text view four tvProfit, and five to seven tvOpenPrice,
     * priceText and timeText. The inner FrameLayout and the four LinearLayouts are accepted but
     * not kept.
     */
    public OrderDetailBinding(FrameLayout rootView, FrameLayout frameLayout, TextView firstTextView, TextView secondTextView, TextView thirdTextView, ImageView imageView, TextView fourthTextView, LinearLayout firstLinearLayout, LinearLayout secondLinearLayout, LinearLayout thirdLinearLayout, LinearLayout fourthLinearLayout, TextView fifthTextView, TextView sixthTextView, TextView seventhTextView) {
        this.rootView = rootView;
        this.tvSymbol = firstTextView;
        this.tvDirection = secondTextView;
        this.tvAmount = thirdTextView;
        this.ivStatus = imageView;
        this.tvProfit = fourthTextView;
        this.tvOpenPrice = fifthTextView;
        this.priceText = sixthTextView;
        this.timeText = seventhTextView;
    }
}
