/*
 * Click handler that opens the deposit screen for a logged-in user and otherwise sends the user to
 * login through the fragment.
 */
package app.activity.promotion;

import android.content.Intent;
import android.view.View;

import com.lorronia.higoTrade.Activity.deposit.DepositActivity;

import c.c.a.session.UserSession;

/**
 * 进入充值界面
 */
public class DepositClickListener implements View.OnClickListener {
    public final CheckInFragment fragment;

    public DepositClickListener(CheckInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Login state is checked at click time, not when the listener is created.
        if (UserSession.isLoggedIn())
            fragment.startActivity(new Intent(fragment.requireContext(), DepositActivity.class));
        else
            fragment.openLogin();
    }
}
