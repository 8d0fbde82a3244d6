/*
 * Fills the card number input from the locally saved bankCardNo value in ConfigStore, empty if
 * there is none, and on Save sends whatever is typed to the server under a loading spinner, with
 * BankCardCallback receiving this activity and the answer.
 */
package com.lorronia.higoTrade.Activity.me;

import android.os.Bundle;
import android.view.View;

import app.base.BaseActivity;
import app.binding.ActivityBankCardBinding;
import app.config.ConfigStore;
import app.me.callback.BankCardCallback;
import b.i.b.ApiClient;
import c.a.a.a.Analytics;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.base.BaseApplication;
import com.lorronia.higoTrade.net.http.bean.RequestBankCardBean;

/**
 * The bank card withdrawals go to: shows the saved number and saves a new one.
 */
public class BankCardActivity extends BaseActivity {

    public ActivityBankCardBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBankCardBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        binding.titleBar.titleText.setText(R.string.bank_card_title);
        binding.titleBar.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only the stored value is shown; the server is not asked for the card when the screen
        // opens.
        binding.cardNumberInput.setText(ConfigStore.getInstance(BaseApplication.instance).getString("bankCardNo", ""));
        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                // The typed text goes out unchanged on each tap, so repeated taps send repeated
                // requests.
                ApiClient.saveBankCard(new RequestBankCardBean(Analytics.getInputText(binding.cardNumberInput)), new BankCardCallback(BankCardActivity.this));
            }
        });
    }
}
