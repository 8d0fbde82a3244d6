/*
 * Fills the user's name, phone and email. It inflates the binding, wires the close and submit
 * listeners, shows loading, and queries the user info. UserInfoQueryCallback receives this
 * activity and fills the public binding from the answer.
 */
package com.lorronia.higoTrade.Activity.me;

import android.os.Bundle;

import com.lorronia.higoTrade.R;

import app.base.BaseActivity;
import app.binding.UserInfoBinding;
import app.me.callback.UserInfoCloseListener;
import app.me.callback.UserInfoQueryCallback;
import app.me.callback.UserInfoSubmitListener;
import b.i.b.ApiClient;

/**
 * The user's name, phone and email: filled with the kept details on open, checked and saved by
 * the submit button.
 */
public class UserInfoActivity extends BaseActivity {

    public UserInfoBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UserInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        binding.titleBar.titleText.setText(R.string.user_info_title);
        binding.titleBar.backImage.setOnClickListener(new UserInfoCloseListener(this));
        binding.submitButton.setOnClickListener(new UserInfoSubmitListener(this));

        // The loading indicator goes up before the query starts; nothing in this file takes it
        // down.
        showLoading();
        ApiClient.queryUserInfo(new UserInfoQueryCallback(this));
    }
}
