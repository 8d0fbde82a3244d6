/*
 * Opens with the loading indicator shown and a single member-rights query. Its MemberLevelCallback
 * receives this activity and uses the public binding and pagerAdapter. showMemberInfo and
 * showMemberLevel fill the rights panel below the pager for one level. Both are static and take
 * the activity explicitly.
 */
package com.lorronia.higoTrade.Activity.me;

import android.os.Bundle;
import android.view.View;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.ResponseMemberAllBean;

import app.base.BaseActivity;
import app.binding.MemberLevelBinding;
import app.me.callback.MemberLevelCallback;
import app.me.callback.MemberLevelCloseListener;
import app.trade.adapter.MemberLevelPagerAdapter;
import b.i.b.ApiClient;

/**
 * The user's member level: level, deposits and today's trades from the member rights, then the
 * pager of all levels (opened on the user's) with the rights of the level shown below it.
 */
public class MemeberLevelActivity extends BaseActivity {

    public MemberLevelBinding binding;
    public MemberLevelPagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MemberLevelBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        binding.titleBar.titleText.setText(R.string.member_level_title);
        binding.titleBar.backImage.setOnClickListener(new MemberLevelCloseListener(this));

        showLoading();
        ApiClient.queryMemberRights(new MemberLevelCallback(this));
    }

    /** The rights of the user's own level, shown when the level table arrives. */
    public static void showMemberInfo(MemeberLevelActivity activity, ResponseMemberAllBean level) {
        // Delegates entirely, so the user's own level is shown exactly as a level picked in the
        // pager would be.
        showMemberLevel(activity, level);
    }

    /** The rights of the level on the page shown: deposit, trades, withdrawals and extras. */
    public static void showMemberLevel(MemeberLevelActivity activity, ResponseMemberAllBean level) {
        MemberLevelBinding binding = activity.binding;
        binding.rightLabelText.setText(level.getLabel());
        // Amounts pass through ApiClient.formatAmount before they fill the string resources. The
        // argument order must match each resource's placeholders: bid takes count then amount, and
        // withdraw takes count, minimum, then amount.
        binding.rightDepositText.setText(activity.getString(R.string.member_right_deposit, ApiClient.formatAmount(level.getMinDeposit())));
        binding.rightBidText.setText(activity.getString(R.string.member_right_bid, level.getBidCount(), ApiClient.formatAmount(level.getBidAmount())));
        binding.rightWithdrawText.setText(activity.getString(R.string.member_right_withdraw, level.getWithdrawCount(),
                ApiClient.formatAmount(level.getWithdrawMinAmount()), ApiClient.formatAmount(level.getWithdrawAmount())));
        // Only a flag equal to 1 shows the line. Any other value, such as 0 or 2, hides it.
        binding.rightFeeText.setVisibility(level.getHaveHandleFee() == 1 ? View.VISIBLE : View.GONE);
        binding.rightGiftText.setVisibility(level.getHaveGift() == 1 ? View.VISIBLE : View.GONE);
        binding.rightWaiterText.setVisibility(level.getHaveVipWaiter() == 1 ? View.VISIBLE : View.GONE);
    }
}
