package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_activity_new (the check-in tab), bound by CheckInFragment in the order of the
 * layout ids; each field carries its view's id name.
 */
public final class ActivityNewBinding {

    public final NestedScrollView rootView;
    public final Button btnCheckIn;
    public final ConstraintLayout clShareFriend;
    public final LinearLayout layoutCheckIn;
    public final LinearLayout llRank;
    public final RecyclerView recyclerViewCalendar;
    public final LinearLayout toDepositLayout;
    public final TextView tvBonusOne;
    public final TextView tvBonusThree;
    public final TextView tvBonusTwo;
    public final TextView tvDepositContent;
    public final TextView tvRankMore;
    public final TextView tvShareFriend;
    public final TextView tvTradeAmountOne;
    public final TextView tvTradeAmountThree;
    public final TextView tvTradeAmountTwo;
    public final TextView tvUserPhoneOne;
    public final TextView tvUserPhoneThree;
    public final TextView tvUserPhoneTwo;

    public ActivityNewBinding(NestedScrollView rootView, Barrier barrierOne, Barrier barrierThree, Barrier barrierTwo,
                              Button btnCheckIn, ConstraintLayout clShareFriend, ImageView ivRank, LinearLayout layoutCheckIn,
                              LinearLayout llRank, RecyclerView recyclerViewCalendar, TextView titleTv, LinearLayout toDepositLayout,
                              TextView tvBonusOne, TextView tvBonusThree, TextView tvBonusTwo, TextView tvDepositContent,
                              TextView tvRankMore, TextView tvShareFriend, TextView tvShareTitle, TextView tvTradeAmountOne,
                              TextView tvTradeAmountThree, TextView tvTradeAmountTwo, TextView tvUserPhoneOne,
                              TextView tvUserPhoneThree, TextView tvUserPhoneTwo) {
        this.rootView = rootView;
        this.btnCheckIn = btnCheckIn;
        this.clShareFriend = clShareFriend;
        this.layoutCheckIn = layoutCheckIn;
        this.llRank = llRank;
        this.recyclerViewCalendar = recyclerViewCalendar;
        this.toDepositLayout = toDepositLayout;
        this.tvBonusOne = tvBonusOne;
        this.tvBonusThree = tvBonusThree;
        this.tvBonusTwo = tvBonusTwo;
        this.tvDepositContent = tvDepositContent;
        this.tvRankMore = tvRankMore;
        this.tvShareFriend = tvShareFriend;
        this.tvTradeAmountOne = tvTradeAmountOne;
        this.tvTradeAmountThree = tvTradeAmountThree;
        this.tvTradeAmountTwo = tvTradeAmountTwo;
        this.tvUserPhoneOne = tvUserPhoneOne;
        this.tvUserPhoneThree = tvUserPhoneThree;
        this.tvUserPhoneTwo = tvUserPhoneTwo;
    }
}
