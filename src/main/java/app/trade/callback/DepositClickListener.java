/*
 * Click handler that closes the popup and then opens DepositActivity from the fragment, expecting
 * a result under request code 400.
 */
package app.trade.callback;

import android.content.Intent;
import android.view.View;

import com.lorronia.higoTrade.Activity.deposit.DepositActivity;

import java.util.Objects;

import app.popup.CustomPopup;

public class DepositClickListener implements View.OnClickListener {
    public final TradeFragment fragment;
    public final CustomPopup dialog;

    public DepositClickListener(TradeFragment fragment, CustomPopup dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        TradeFragment fragment = this.fragment;
        // Throws NullPointerException before the activity is started if fragment is null.
        Objects.requireNonNull(fragment);
        fragment.startActivityForResult(new Intent(fragment.requireContext(), DepositActivity.class), 400);
    }
}
