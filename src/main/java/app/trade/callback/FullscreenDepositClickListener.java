/*
 * Sends the user from a popup on the full-screen trade page to the deposit screen. The screen is
 * launched through the fragment, so its result comes back to the fragment.
 */
package app.trade.callback;

import android.content.Intent;
import android.view.View;

import com.lorronia.higoTrade.Activity.deposit.DepositActivity;

import app.popup.CustomPopup;

/** View.OnClickListener: closes popup + opens DepositActivity. */
public class FullscreenDepositClickListener implements View.OnClickListener {

    public final TradeFullscreenFragment page;
    public final CustomPopup popup;

    public FullscreenDepositClickListener(TradeFullscreenFragment page, CustomPopup popup) {
        this.page = page;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // The popup closes before the deposit screen starts.
        popup.dismiss();
        // requireContext throws if the fragment is no longer attached.
        Intent i = new Intent(page.requireContext(), DepositActivity.class);
        // Request code 400 is what the fragment's onActivityResult receives for this launch.
        page.startActivityForResult(i, 400);
    }
}
