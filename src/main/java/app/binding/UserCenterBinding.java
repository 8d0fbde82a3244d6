/*
 * Holds direct references to the views of the user center layout so screen code can read and set
 * them without its own lookups. Either call inflate, which casts the inflated root to
 * LinearLayout, or pass an already inflated root to the constructor. In both cases every field is
 * looked up once in the constructor and never reassigned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorronia.higoTrade.R;

/**
 * The views of activity_user_center: level header and progress, balances, the invite and rank
 * panels and the log-out button.
 */
public final class UserCenterBinding {
    public final LinearLayout rootView;
    public final TitleBarBinding titleBar;
    public final ImageView ivHeadIcon;
    public final ImageView ivBasicIcon;
    public final ImageView ivBronzeIcon;
    public final TextView tvLabel;
    public final TextView tvNextLevel;
    public final TextView tvDepositProgress;
    public final TextView tvBidCount;
    public final TextView tvRealBalance;
    public final TextView tvBonusMoney;
    public final View layoutInvite;
    public final TextView tvInviteFriend;
    public final View layoutRank;
    public final TextView tvRank;
    public final TextView tvRankTradeMoney;
    public final TextView tvRankBonus;
    public final View btnExit;

    /**
     * Each lookup searches only the given root's subtree. There is no missing-view check here,
     * unlike MainBinding.find, so a field whose id is absent from the layout is left null instead
     * of failing.
     */
    public UserCenterBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // The title bar gets its own binding, built from the view with id titleLayout rather than
        // from the whole root.
        titleBar = TitleBarBinding.bind(rootView.findViewById(R.id.titleLayout));
        ivHeadIcon = rootView.findViewById(R.id.ivHeadIcon);
        ivBasicIcon = rootView.findViewById(R.id.ivBasicIcon);
        ivBronzeIcon = rootView.findViewById(R.id.ivBronzeIcon);
        tvLabel = rootView.findViewById(R.id.tvLabel);
        tvNextLevel = rootView.findViewById(R.id.tvNextLevel);
        tvDepositProgress = rootView.findViewById(R.id.tvDepositProgress);
        tvBidCount = rootView.findViewById(R.id.tvBidCount);
        tvRealBalance = rootView.findViewById(R.id.tvRealBalance);
        tvBonusMoney = rootView.findViewById(R.id.tvBonusMoney);
        layoutInvite = rootView.findViewById(R.id.layoutInvite);
        tvInviteFriend = rootView.findViewById(R.id.tvInviteFriend);
        layoutRank = rootView.findViewById(R.id.layoutRank);
        tvRank = rootView.findViewById(R.id.tvRank);
        tvRankTradeMoney = rootView.findViewById(R.id.tvRankTradeMoney);
        tvRankBonus = rootView.findViewById(R.id.tvRankBonus);
        btnExit = rootView.findViewById(R.id.btnExit);
    }

    public static UserCenterBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and attachToRoot false, so the returned root is
        // not attached anywhere and the caller must attach it. If the layout's root is not a
        // LinearLayout, the cast throws ClassCastException.
        return new UserCenterBinding((LinearLayout) inflater.inflate(R.layout.activity_user_center, null, false));
    }
}
