/*
 * Holds the check-in tab's views. The caller finds them and passes them in layout-id order, and
 * some are kept under shorter or role-based names. The constructor takes more views than it keeps:
 * the three barriers, ivRank, titleTv and tvShareTitle are accepted and then dropped, so nothing
 * can reach them through this object. The ranking rows come as three-slot groups (phone, trade
 * amount, bonus) whose One/Two/Three suffixes line up. One row's views therefore share a suffix
 * across all three groups.
 */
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
 * layout ids. Each view has one field, under the name most of its readers use (the id or the
 * block it is: checkInLayout = layoutCheckIn, rankLayout = llRank, rankMore = tvRankMore,
 * inviteLayout/inviteText = clShareFriend/tvShareFriend, depositRebateLayout/depositRebateText =
 * toDepositLayout/tvDepositContent).
 */
public final class ActivityNewBinding {

    public final NestedScrollView rootView;
    public final Button btnCheckIn;
    public final ConstraintLayout inviteLayout;
    public final LinearLayout checkInLayout;
    public final LinearLayout rankLayout;
    public final RecyclerView recyclerViewCalendar;
    public final LinearLayout depositRebateLayout;
    /**
     * Fields and parameters follow alphabetical id order, so the suffixes run One, Three, Two.
     * Pick a ranking slot by its name, never by its position in the list.
     */
    public final TextView tvBonusOne;
    public final TextView tvBonusThree;
    public final TextView tvBonusTwo;
    public final TextView depositRebateText;
    public final TextView rankMore;
    public final TextView inviteText;
    public final TextView tvTradeAmountOne;
    public final TextView tvTradeAmountThree;
    public final TextView tvTradeAmountTwo;
    public final TextView tvUserPhoneOne;
    public final TextView tvUserPhoneThree;
    public final TextView tvUserPhoneTwo;

    /**
     * Position is the only check on these arguments and many share a type. A swapped pair compiles
     * and silently binds the wrong view. For example, passing the second-row bonus view where
     * tvBonusThree is expected makes tvBonusThree show row two's bonus.
     */
    public ActivityNewBinding(NestedScrollView rootView, Barrier barrierOne, Barrier barrierThree, Barrier barrierTwo,
                              Button btnCheckIn, ConstraintLayout clShareFriend, ImageView ivRank, LinearLayout layoutCheckIn,
                              LinearLayout llRank, RecyclerView recyclerViewCalendar, TextView titleTv, LinearLayout toDepositLayout,
                              TextView tvBonusOne, TextView tvBonusThree, TextView tvBonusTwo, TextView tvDepositContent,
                              TextView tvRankMore, TextView tvShareFriend, TextView tvShareTitle, TextView tvTradeAmountOne,
                              TextView tvTradeAmountThree, TextView tvTradeAmountTwo, TextView tvUserPhoneOne,
                              TextView tvUserPhoneThree, TextView tvUserPhoneTwo) {
        // Every field is exactly the argument given, null included. A view missing from the layout
        // surfaces only when a reader first touches it.
        this.rootView = rootView;
        this.btnCheckIn = btnCheckIn;
        this.inviteLayout = clShareFriend;
        this.checkInLayout = layoutCheckIn;
        this.rankLayout = llRank;
        this.recyclerViewCalendar = recyclerViewCalendar;
        this.depositRebateLayout = toDepositLayout;
        this.tvBonusOne = tvBonusOne;
        this.tvBonusThree = tvBonusThree;
        this.tvBonusTwo = tvBonusTwo;
        this.depositRebateText = tvDepositContent;
        this.rankMore = tvRankMore;
        this.inviteText = tvShareFriend;
        this.tvTradeAmountOne = tvTradeAmountOne;
        this.tvTradeAmountThree = tvTradeAmountThree;
        this.tvTradeAmountTwo = tvTradeAmountTwo;
        this.tvUserPhoneOne = tvUserPhoneOne;
        this.tvUserPhoneThree = tvUserPhoneThree;
        this.tvUserPhoneTwo = tvUserPhoneTwo;
    }
}
