/*
 * Holds references to a profile form's views: two radio buttons, an input, a refresh layout, a
 * title bar, and several texts and layouts.
 */
package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ProfileBinding {

    public final LinearLayout rootView;
    public final TextView nameText;
    public final TextView idText;
    public final MaterialRadioButton radioMale;
    public final TextView labelText;
    public final LinearLayout contentLayout;
    public final RelativeLayout headerLayout;
    public final TextView titleText;
    public final SmartRefreshLayout refreshLayout;
    public final TextView dateText;
    public final TextView amountText;
    public final TextView timeText;
    public final TitleBarBinding titleBar;
    public final EditText inputText;
    public final MaterialRadioButton radioFemale;

    /**
     * Takes 17 views and keeps 15. The second LinearLayout and the RecyclerView, the 2nd and 7th
     * arguments, are dropped, so no list is reachable through this binding. The first
     * MaterialRadioButton becomes radioMale and the last argument becomes radioFemale.
     */
    public ProfileBinding(LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2, MaterialRadioButton materialRadioButton, TextView textView3, RecyclerView recyclerView, LinearLayout linearLayout3, RelativeLayout relativeLayout, TextView textView4, SmartRefreshLayout smartRefreshLayout, TextView textView5, TextView textView6, TextView textView7, TitleBarBinding titleBar, EditText editText, MaterialRadioButton materialRadioButton2) {
        this.rootView = linearLayout;
        this.nameText = textView;
        this.idText = textView2;
        this.radioMale = materialRadioButton;
        this.labelText = textView3;
        this.contentLayout = linearLayout3;
        this.headerLayout = relativeLayout;
        // The seven TextViews map by position to name, id, label, title, date, amount and time, so
        // swapping two still compiles but binds the wrong views.
        this.titleText = textView4;
        this.refreshLayout = smartRefreshLayout;
        this.dateText = textView5;
        this.amountText = textView6;
        this.timeText = textView7;
        this.titleBar = titleBar;
        this.inputText = editText;
        this.radioFemale = materialRadioButton2;
    }
}
