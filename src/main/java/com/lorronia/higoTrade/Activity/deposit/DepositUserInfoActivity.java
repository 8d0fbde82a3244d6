/*
 * Reads the amount, channel and activity id from its extras, shows the amount, and asks for the
 * saved payer details through UserInfoCallback. The button sends those extras with the three typed
 * fields in one pay request answered by DepositPayCallback. A 502 from request 501 becomes 501 for
 * DepositActivity, and onDestroy cancels payTimer if it was set.
 */
package com.lorronia.higoTrade.Activity.deposit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.base.BaseActivity;
import app.binding.DepositUserInfoBinding;
import app.deposit.DepositPayCallback;
import app.deposit.UserInfoCallback;
import b.i.b.ApiClient;
import c.a.a.a.Analytics;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.RequestPayBean;

import java.util.Timer;

/**
 * The payer-details step of a deposit through a channel that asks for them: name, mobile and
 * email (filled from the saved ones), then pay. A paid order returns 501.
 */
public class DepositUserInfoActivity extends BaseActivity {

    public DepositUserInfoBinding binding;
    public String userName;
    public String mobile;
    public String email;
    /** The channel's name, the pay page's title. */
    public String title;
    public Timer payTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DepositUserInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        title = getIntent().getStringExtra("title");
        binding.titleBar.titleText.setText(title);
        binding.titleBar.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The amount is shown exactly as the caller's "money" extra reads, formatted into the
        // money string.
        binding.amountLabel.setText(getString(R.string.money, getIntent().getStringExtra("money")));
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                // The extras are read again on every tap rather than kept in fields; a missing
                // activityId is sent as 0.
                ApiClient.pay(new RequestPayBean(getIntent().getStringExtra("money"), Analytics.getInputText(binding.emailText),
                        Analytics.getInputText(binding.nameText), Analytics.getInputText(binding.mobileText),
                        getIntent().getStringExtra("payChannel"), getIntent().getIntExtra("activityId", 0)), new DepositPayCallback(DepositUserInfoActivity.this));
            }
        });
        showLoading();
        ApiClient.queryUserInfo(new UserInfoCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The pay page (501) finishes with 502 once the order is paid.
        if (requestCode == 501 && resultCode == 502) {
            // 501 is one of the two codes DepositActivity treats as paid, so it returns 401 in
            // turn.
            setResult(501);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // payTimer is never started in this class; it is cancelled here only if it was set.
        if (payTimer != null) {
            payTimer.cancel();
        }
    }
}
