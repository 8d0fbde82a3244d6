/*
 * Builds the user centre from UserCenterBinding, then sends three independent requests: member
 * rights, balance, and page 1 of the ranking. Each request has its own callback holding this
 * activity, and nothing orders the answers against one another. The activity is its own click
 * listener for the back arrow and the exit button.
 */
package com.lorronia.higoTrade.Activity.trade;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.RequestRankBean;

import app.base.BaseActivity;
import app.binding.UserCenterBinding;
import app.trade.callback.UserCenterBalanceCallback;
import app.trade.callback.DismissDialogListener;
import app.trade.callback.ExitDialogListener;
import app.trade.callback.RankCallback;
import app.trade.callback.UserCenterCallback;
import b.i.b.ApiClient;

/**
 * The user centre: member level and its progress, balances with the invite offer, this period's
 * ranking, and log-out (which answers 404 to the screen that opened it).
 */
public class UserCenterActivity extends BaseActivity implements View.OnClickListener {

    public UserCenterBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UserCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        binding.titleBar.titleText.setText(R.string.user_center_title);
        binding.titleBar.backImage.setOnClickListener(this);
        binding.btnExit.setOnClickListener(this);

        ApiClient.queryMemberRights(new UserCenterCallback(this));
        ApiClient.queryBalance(new UserCenterBalanceCallback(this));
        ApiClient.queryRank(new RequestRankBean(1), new RankCallback(this));
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnExit) {
            // Confirm goes to ExitDialogListener and cancel goes to DismissDialogListener; the
            // dialog uses the light device-default theme.
            AlertDialog.Builder dialog = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
            dialog.setMessage(getString(R.string.exit_app_title));
            dialog.setPositiveButton(getString(R.string.confirm_button), new ExitDialogListener(this));
            dialog.setNegativeButton(getString(R.string.cancel_button), new DismissDialogListener(this));
            dialog.create().show();
        } else {
            // Any click other than btnExit lands here; of the views this class wires, that can
            // only be the back arrow.
            finish();
        }
    }
}
