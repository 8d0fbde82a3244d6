/*
 * Inflates the member level screen and resolves its views once from the LinearLayout root. The
 * header holds the user's icons, label, end date and money text. Today's trades are drawn on the
 * custom HalfCircle view. The ViewPager pages through levels, and a group of seven texts holds the
 * rights of the level shown. All lookups happen in the constructor, which the static inflate
 * feeds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.custom.HalfCircle;

/**
 * The views of activity_member_level: the user's level header, today's trades on the half ring,
 * the level pager and the rights of the level shown.
 */
public final class MemberLevelBinding {
    public final LinearLayout rootView;
    public final TitleBarBinding titleBar;
    public final ImageView headIcon;
    public final ImageView levelIcon;
    public final TextView labelText;
    public final TextView vipEndDateText;
    public final TextView moneyText;
    public final HalfCircle halfCircle;
    public final ViewPager viewPager;
    public final TextView rightLabelText;
    public final TextView rightDepositText;
    public final TextView rightBidText;
    public final TextView rightWithdrawText;
    public final TextView rightFeeText;
    public final TextView rightGiftText;
    public final TextView rightWaiterText;

    public MemberLevelBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // As on the complaint screen, the title bar is found by titleLayout, not titleBar.
        titleBar = TitleBarBinding.bind(rootView.findViewById(R.id.titleLayout));
        headIcon = rootView.findViewById(R.id.headIcon);
        levelIcon = rootView.findViewById(R.id.levelIcon);
        labelText = rootView.findViewById(R.id.labelText);
        vipEndDateText = rootView.findViewById(R.id.vipEndDateText);
        moneyText = rootView.findViewById(R.id.moneyText);
        // HalfCircle is looked up like any other view. If the layout declares a different class
        // under this id, the inferred cast throws ClassCastException here.
        halfCircle = rootView.findViewById(R.id.halfCircle);
        viewPager = rootView.findViewById(R.id.viewPager);
        // The rights texts form one group: label, then deposit, bid, withdraw, fee, gift and
        // waiter. All are TextViews, so writing one right into the wrong field still compiles.
        rightLabelText = rootView.findViewById(R.id.rightLabelText);
        rightDepositText = rootView.findViewById(R.id.rightDepositText);
        rightBidText = rootView.findViewById(R.id.rightBidText);
        rightWithdrawText = rootView.findViewById(R.id.rightWithdrawText);
        rightFeeText = rootView.findViewById(R.id.rightFeeText);
        rightGiftText = rootView.findViewById(R.id.rightGiftText);
        rightWaiterText = rootView.findViewById(R.id.rightWaiterText);
    }

    public static MemberLevelBinding inflate(LayoutInflater inflater) {
        // The cast to LinearLayout happens here rather than in the constructor. A different root
        // type fails on inflation.
        return new MemberLevelBinding((LinearLayout) inflater.inflate(R.layout.activity_member_level, null, false));
    }
}
