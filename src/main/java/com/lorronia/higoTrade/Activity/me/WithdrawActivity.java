/*
 * Withdraw screen. Each time it resumes, it reloads the member rights (WithdrawCallback) and the
 * card info (WithdrawCardInfoCallback). Both callbacks receive this activity and its public
 * fields. Submit is gated on isWihtdraw: 0 opens the trade popup, otherwise the amount and card
 * number text go to ApiClient.withdraw. The limits and balance fields start at zero and are not
 * written in this file.
 */
package com.lorronia.higoTrade.Activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseActivity;
import app.binding.ActivityWithdrawBinding;
import app.me.callback.WithdrawCallback;
import app.me.callback.WithdrawCardInfoCallback;
import app.me.callback.WithdrawCardInfoRequestCallback;
import app.me.callback.WithdrawDialogClickListener;
import app.me.callback.WithdrawDismissListener;
import app.popup.CustomPopup;
import b.i.b.ApiClient;
import c.a.a.a.Analytics;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.TransWithdrawTradeAddRequestBean;

/**
 * Withdraw from the real balance to the bank card: today's count, the card and the limits
 * (reloaded each time the screen shows), then submit. Until the trade requirement is met
 * (isWihtdraw 0) submit offers the trade tab instead.
 */
public class WithdrawActivity extends BaseActivity {

    public ActivityWithdrawBinding binding;
    public int unit;
    public double realBalance;
    public int minAmount;
    public int maxAmount;
    /**
     * Starts at 1, so submit proceeds until an answer sets it to 0.
     */
    public int isWihtdraw = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWithdrawBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        binding.titleBar.titleText.setText(R.string.withdraw_title);
        binding.titleBar.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.textBankCardNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the bank card screen. Coming back runs onResume, which reloads the card
                // info.
                startActivity(new Intent(WithdrawActivity.this, BankCardActivity.class));
            }
        });
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses whatever value the latest answer left, or 1 if none has arrived.
                if (isWihtdraw == 0) {
                    showTradeDialog();
                    return;
                }
                showLoading();
                // The raw input text is sent as it stands; this method does not compare it with
                // minAmount or maxAmount.
                ApiClient.withdraw(new TransWithdrawTradeAddRequestBean(Analytics.getInputText(binding.editAmount),
                        Analytics.getInputText(binding.textBankCardNo)), new WithdrawCardInfoRequestCallback(WithdrawActivity.this));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        showLoading();
        // Both queries start under one loading indicator and run in parallel.
        ApiClient.queryMemberRights(new WithdrawCallback(this));
        ApiClient.queryWithdrawCardInfo(new WithdrawCardInfoCallback(this));
    }

    /** Tells the user to trade first; its button returns to the trade tab. */
    public void showTradeDialog() {
        View content = getLayoutInflater().inflate(R.layout.pop_withdraw_trade, null);
        // The width is 90% of the screen, multiplied before dividing: a 1080 px screen gives 1080
        // * 9 / 10 = 972.
        CustomPopup popup = new CustomPopup(content, ApiClient.getScreenWidth(this) * 9 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Dims the activity window to 0.4 alpha while the popup is shown.
        ApiClient.setBackgroundAlpha(0.4f, this);
        popup.setOnDismissListener(new WithdrawDismissListener(this));
        content.findViewById(R.id.button_ok).setOnClickListener(new WithdrawDialogClickListener(this, popup));
        popup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
