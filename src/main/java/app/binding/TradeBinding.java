/*
 * Holds the portrait trade screen's views, found by the caller and passed in alphabetical id order
 * after the root. Views that show a value are renamed to that role. This one object gathers the
 * line chart with its frame, loading frame and two spinners, the call and put blocks, the amount
 * entry with its neighbouring texts, the time-frame texts and the account texts. The screen can
 * then be refreshed from a single reference. The constructor is the only place the
 * argument-to-field mapping lives, so every rename is decided there.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Views of fragment_trade, the portrait trade screen. Fields carry the id's name, or a name
 * telling what the view shows (the id in the comment). contactsFmBot2 and layoutNotation are looked
 * up but not kept: nothing reads them.
 */
public final class TradeBinding {

    public final LinearLayout rootView;
    public final RelativeLayout assetLayout;
    /**
     * A ConstraintLayout Barrier draws nothing. Keeping it gives access to its helper state, not
     * to visible content.
     */
    public final Barrier barrier;
    /** blueTV */
    public final TextView oddsText;
    /** call_txt_btm */
    public final TextView stakeText;
    /**
     * The chart loading overlay here is a FrameLayout, whereas the leverage screen's chartLoading
     * is a SpinKitView.
     */
    public final FrameLayout chartLoading;
    public final ConstraintLayout clAccount;
    public final LineChart contactsChart;
    public final LinearLayout contactsChartCall;
    public final LinearLayout contactsChartPut;
    public final SwitchCompat contactsCheck;
    /**
     * Only contactsFmBot1 of the two contactsFmBot views is stored. The other is accepted by the
     * constructor and dropped.
     */
    public final RelativeLayout contactsFmBot1;
    public final TextView contactsTxtAdd;
    public final TextView contactsTxtRe;
    /** contacts_txt_value */
    public final EditText amountInput;
    public final Button depositBtn;
    public final FrameLayout frameChart;
    /** icon */
    public final ImageView logoImage;
    public final ImageView ivCheckIn;
    public final ImageView ivCompetitionActivity;
    public final ImageView ivSwitchScreen;
    public final LinearLayout llClickAdd;
    /** put_txt_btm */
    public final TextView payoutText;
    /**
     * Two spinners, green and red, are kept as separate fields so each can be shown or hidden on
     * its own.
     */
    public final SpinKitView spinKitGreen;
    public final SpinKitView spinKitRed;
    /**
     * The four time-frame texts are declared in alphabetical order (Fifteen, Sixty, Thirty,
     * Three), not by duration. Choose one by name, never by position.
     */
    public final TextView textFrameFifteen;
    public final TextView textFrameSixty;
    public final TextView textFrameThirty;
    public final TextView textFrameThree;
    public final LinearLayout timeLayout;
    /** titleTV */
    public final TextView displayNameText;
    /** tv_account_amount */
    public final TextView accountAmountText;
    /** tv_account_type */
    public final TextView accountTypeText;
    public final TextView tvMoney;
    /** tvNotice */
    public final TextView tvMarquee;
    /**
     * Kept as a plain View, so only background, visibility and click calls are available without a
     * cast.
     */
    public final View viewPutCallbg;

    /**
     * Position is the only check on these arguments, and many share a type. Swapping two TextViews
     * such as blueTV and callTxtBtm compiles and puts odds where the stake should show.
     * contactsFmBot2 and layoutNotation sit in their alphabetical slots even though they are not
     * stored.
     */
    public TradeBinding(LinearLayout rootView, RelativeLayout assetLayout, Barrier barrier, TextView blueTV,
                        TextView callTxtBtm, FrameLayout chartLoading, ConstraintLayout clAccount, LineChart contactsChart,
                        LinearLayout contactsChartCall, LinearLayout contactsChartPut, SwitchCompat contactsCheck,
                        RelativeLayout contactsFmBot1, LinearLayout contactsFmBot2, TextView contactsTxtAdd,
                        TextView contactsTxtRe, EditText contactsTxtValue, Button depositBtn, FrameLayout frameChart,
                        ImageView icon, ImageView ivCheckIn, ImageView ivCompetitionActivity, ImageView ivSwitchScreen,
                        LinearLayout layoutNotation, LinearLayout llClickAdd, TextView putTxtBtm, SpinKitView spinKitGreen,
                        SpinKitView spinKitRed, TextView textFrameFifteen, TextView textFrameSixty, TextView textFrameThirty,
                        TextView textFrameThree, LinearLayout timeLayout, TextView titleTV, TextView tvAccountAmount,
                        TextView tvAccountType, TextView tvMoney, TextView tvNotice, View viewPutCallbg) {
        // Each assignment either keeps the id's name or renames the view to its role. The skipped
        // arguments have no assignment at all.
        this.rootView = rootView;
        this.assetLayout = assetLayout;
        this.barrier = barrier;
        this.oddsText = blueTV;
        this.stakeText = callTxtBtm;
        this.chartLoading = chartLoading;
        this.clAccount = clAccount;
        this.contactsChart = contactsChart;
        this.contactsChartCall = contactsChartCall;
        this.contactsChartPut = contactsChartPut;
        this.contactsCheck = contactsCheck;
        this.contactsFmBot1 = contactsFmBot1;
        this.contactsTxtAdd = contactsTxtAdd;
        this.contactsTxtRe = contactsTxtRe;
        this.amountInput = contactsTxtValue;
        this.depositBtn = depositBtn;
        this.frameChart = frameChart;
        this.logoImage = icon;
        this.ivCheckIn = ivCheckIn;
        this.ivCompetitionActivity = ivCompetitionActivity;
        this.ivSwitchScreen = ivSwitchScreen;
        this.llClickAdd = llClickAdd;
        this.payoutText = putTxtBtm;
        this.spinKitGreen = spinKitGreen;
        this.spinKitRed = spinKitRed;
        this.textFrameFifteen = textFrameFifteen;
        this.textFrameSixty = textFrameSixty;
        this.textFrameThirty = textFrameThirty;
        this.textFrameThree = textFrameThree;
        this.timeLayout = timeLayout;
        this.displayNameText = titleTV;
        this.accountAmountText = tvAccountAmount;
        this.accountTypeText = tvAccountType;
        this.tvMoney = tvMoney;
        this.tvMarquee = tvNotice;
        // Fields are exactly the arguments, null included. A missing view fails only when a reader
        // first touches it.
        this.viewPutCallbg = viewPutCallbg;
    }
}
