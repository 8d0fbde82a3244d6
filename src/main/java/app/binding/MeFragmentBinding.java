/*
 * Wraps an already inflated fragment_me root passed in by the caller and resolves the account
 * tab's views once through bind. Clickable rows and buttons are kept as plain View, so only click
 * and visibility calls are available on them without a cast. Texts and images keep their widget
 * types so content can be set. The banner is typed with BannerBean, so the pages it is given must
 * be of that type.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.BannerBean;
import com.zhpan.bannerview.BannerViewPager;

/**
 * The views of fragment_me: the title bar, the account header, balances, the banner and the menu
 * rows.
 */
public final class MeFragmentBinding {
    /**
     * Typed as View rather than a layout class. No cast is made, so any root type the layout uses
     * is accepted.
     */
    public final View rootView;
    public final TitleBarBinding titleInclude;
    public final View btnDeposit;
    public final View btnWithdraw;
    public final View llRealAccount;
    public final View llBonusAccount;
    public final View btnExitAPP;
    public final View rlLevelStatus;
    public final View rlModifyPassword;
    public final View rlFaq;
    public final View rlCustomerSupport;
    public final View rlComplaint;
    public final View ivUserInfo;
    public final BannerViewPager<BannerBean> bannerView;
    public final TextView tvVersion;
    public final TextView tvPhoneNumber;
    public final TextView textFeedbackNum;
    public final TextView textComplaintNum;
    public final TextView textRealBalance;
    public final TextView textBonusMoney;
    public final TextView tvUserLevel;
    public final View layoutFeedback;
    public final View layoutComplaint;
    public final ImageView ivHead;
    public final ImageView ivUserLevel;

    public MeFragmentBinding(View rootView) {
        this.rootView = rootView;
        // The title bar include here carries the titleInclude id, not titleBar.
        titleInclude = TitleBarBinding.bind(rootView.findViewById(R.id.titleInclude));
        btnDeposit = rootView.findViewById(R.id.btnDeposit);
        btnWithdraw = rootView.findViewById(R.id.btnWithdraw);
        llRealAccount = rootView.findViewById(R.id.llRealAccount);
        llBonusAccount = rootView.findViewById(R.id.llBonusAccount);
        btnExitAPP = rootView.findViewById(R.id.btnExitAPP);
        rlLevelStatus = rootView.findViewById(R.id.rlLevelStatus);
        rlModifyPassword = rootView.findViewById(R.id.rlModifyPassword);
        rlFaq = rootView.findViewById(R.id.rlFaq);
        rlCustomerSupport = rootView.findViewById(R.id.rlCustomerSupport);
        rlComplaint = rootView.findViewById(R.id.rlComplaint);
        ivUserInfo = rootView.findViewById(R.id.ivUserInfo);
        // findViewById infers the generic type, but the BannerBean argument is erased and not
        // checked at runtime. A wrong item type shows up only when pages are bound.
        bannerView = rootView.findViewById(R.id.bannerView);
        tvVersion = rootView.findViewById(R.id.tvVersion);
        tvPhoneNumber = rootView.findViewById(R.id.tvPhoneNumber);
        textFeedbackNum = rootView.findViewById(R.id.textFeedbackNum);
        textComplaintNum = rootView.findViewById(R.id.textComplaintNum);
        textRealBalance = rootView.findViewById(R.id.textRealBalance);
        textBonusMoney = rootView.findViewById(R.id.textBonusMoney);
        tvUserLevel = rootView.findViewById(R.id.tvUserLevel);
        layoutFeedback = rootView.findViewById(R.id.layoutFeedback);
        layoutComplaint = rootView.findViewById(R.id.layoutComplaint);
        ivHead = rootView.findViewById(R.id.ivHead);
        // Views whose ids are absent from the layout come back as null with no error at this
        // point.
        ivUserLevel = rootView.findViewById(R.id.ivUserLevel);
    }

    /**
     * bind only forwards to the constructor and adds no null check. A null root fails with
     * NullPointerException at the first findViewById.
     */
    public static MeFragmentBinding bind(View rootView) {
        return new MeFragmentBinding(rootView);
    }
}
