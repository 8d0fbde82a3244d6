/*
 * Holds fixed references to the views of a chart screen. These are header and account texts, an
 * amount input with its action button, a switch, four time-frame labels, two loading spinners and
 * a line chart. The constructor maps a long positional argument list onto fields and skips views
 * it does not keep. Argument order therefore decides which view lands in which field.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.ybq.android.spinkit.SpinKitView;

public final class ChartPageBinding {

    public final LinearLayout rootView;
    public final LinearLayout headerLayout;
    public final TextView oddsText;
    public final TextView stakeText;
    public final FrameLayout frameContainer;
    public final LinearLayout leftLayout;
    public final LinearLayout centerLayout;
    public final LinearLayout rightLayout;
    public final SwitchCompat toggleSwitch;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final EditText inputField;
    public final Button actionButton;
    public final ImageView leftIcon;
    public final ImageView ivBack;
    public final TextView payoutText;
    /**
     * loadingView and secondaryLoading take the first and second SpinKitView in argument order.
     */
    public final SpinKitView loadingView;
    public final SpinKitView secondaryLoading;
    /**
     * The four time-frame labels arrive as the 23rd to 26th arguments in the order fifteen, sixty,
     * thirty, three. A caller must pass them in that order, not sorted by value.
     */
    public final TextView textFrameFifteen;
    public final TextView textFrameSixty;
    public final TextView textFrameThirty;
    public final TextView textFrameThree;
    public final LineChart lineChart;
    /**
     * This field is declared after the chart but taken from the argument just before it, so field
     * order does not match argument order here.
     */
    public final TextView displayNameText;
    public final TextView accountAmountText;
    public final TextView accountTypeText;
    public final TextView footerText;
    public final View divider;

    /**
     * Takes 33 views but stores 28. The RelativeLayout (10th), the second FrameLayout (15th) and
     * the LinearLayouts at positions 18, 19 and 27 are dropped. displayNameText is the 28th argument,
     * just before the chart, and the trailing View becomes the divider.
     */
    public ChartPageBinding(LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2, FrameLayout frameLayout, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, SwitchCompat switchCompat, RelativeLayout relativeLayout, TextView textView3, TextView textView4, EditText editText, Button button, FrameLayout frameLayout2, ImageView imageView, ImageView imageView2, LinearLayout linearLayout6, LinearLayout linearLayout7, TextView textView5, SpinKitView spinKitView, SpinKitView spinKitView2, TextView textView6, TextView textView7, TextView textView8, TextView textView9, LinearLayout linearLayout8, TextView textView10, LineChart lineChart, TextView textView11, TextView textView12, TextView textView13, View view) {
        this.rootView = linearLayout;
        this.headerLayout = linearLayout2;
        // All TextViews are mapped strictly by position, so swapping two TextView arguments still
        // compiles but binds the wrong views.
        this.oddsText = textView;
        this.stakeText = textView2;
        this.frameContainer = frameLayout;
        this.leftLayout = linearLayout3;
        this.centerLayout = linearLayout4;
        this.rightLayout = linearLayout5;
        this.toggleSwitch = switchCompat;
        this.primaryText = textView3;
        this.secondaryText = textView4;
        this.inputField = editText;
        this.actionButton = button;
        this.leftIcon = imageView;
        this.ivBack = imageView2;
        this.payoutText = textView5;
        this.loadingView = spinKitView;
        this.secondaryLoading = spinKitView2;
        this.textFrameFifteen = textView6;
        this.textFrameSixty = textView7;
        this.textFrameThirty = textView8;
        this.textFrameThree = textView9;
        this.displayNameText = textView10;
        this.lineChart = lineChart;
        this.accountAmountText = textView11;
        this.accountTypeText = textView12;
        this.footerText = textView13;
        // The last argument is a plain View, so a view of any type can be passed as the divider.
        this.divider = view;
    }
}
