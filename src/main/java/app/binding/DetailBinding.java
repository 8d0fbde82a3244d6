/*
 * Holds references to a detail screen's root, action button, title bar and nine text views.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class DetailBinding {

    public final LinearLayout rootView;
    public final Button actionButton;
    public final TextView titleText;
    public final TextView dateText;
    public final TextView nameText;
    public final TextView amountText;
    public final TextView statusText;
    public final TitleBarBinding titleBar;
    public final TextView detailText1;
    public final TextView detailText2;
    public final TextView detailText3;
    public final TextView detailText4;

    /**
     * Takes 22 views but keeps 12: all six ImageViews and the second, fourth, seventh and ninth
     * TextViews are dropped. The title bar is the 17th argument, between the eighth and ninth
     * TextViews. detailText1 to detailText4 take the last four arguments.
     */
    public DetailBinding(LinearLayout rootView, Button button, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TitleBarBinding titleBar, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13) {
        this.rootView = rootView;
        this.actionButton = button;
        // Mapping is positional, so every TextView argument must come in layout order.
        this.titleText = textView;
        this.dateText = textView3;
        this.nameText = textView5;
        this.amountText = textView6;
        this.statusText = textView8;
        this.titleBar = titleBar;
        this.detailText1 = textView10;
        this.detailText2 = textView11;
        this.detailText3 = textView12;
        this.detailText4 = textView13;
    }
}
