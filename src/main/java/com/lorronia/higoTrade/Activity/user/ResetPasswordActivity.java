/*
 * Wires the back arrow to finish and the submit button to a single modifyPassword request. The
 * request is built from UserSession's user name and the three password fields, read at click time.
 * The two new passwords are not compared on the device and go to the server as typed.
 * ResetPasswordCallback receives this activity to handle the answer.
 */
package com.lorronia.higoTrade.Activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import app.base.BaseActivity;
import app.user.login.ResetPasswordCallback;
import b.i.b.ApiClient;
import c.a.a.a.Analytics;
import c.c.a.session.UserSession;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.ModifyRequestBean;

/**
 * Changes the logged-in user's password: the old one, then the new one twice.
 */
public class ResetPasswordActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        findViewById(R.id.backIm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.submitButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                ApiClient.modifyPassword(new ModifyRequestBean(UserSession.getUserName(), text(R.id.oldPasswordInput),
                        text(R.id.newPasswordInput), text(R.id.confirmPasswordInput)), new ResetPasswordCallback(ResetPasswordActivity.this));
            }
        });
    }

    /**
     * Reads one field of this layout; the cast assumes the id names an EditText.
     */
    private String text(int id) {
        return Analytics.getInputText((EditText) findViewById(id));
    }
}
