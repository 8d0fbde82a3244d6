/*
 * Shows the demo account on the fullscreen trade fragment after a virtual-balance reply, as a
 * Runnable built by DemoAccountHandler. It sets the account label and the demo balance, fills the
 * amount field when it is empty, then shows the register popup and refreshes the payout for the
 * selected asset.
 */
package app.trade.callback;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransCommonVirtualBalanceQueryResponseBean;

import app.base.AppState;

public class DemoAccountUpdater implements Runnable {
    public final TradeFullscreenFragment.DemoAccountHandler handler;
    public final ResponseBean response;

    public DemoAccountUpdater(TradeFullscreenFragment.DemoAccountHandler handler, ResponseBean response) {
        this.handler=handler;
        this.response=response;
    }

    @Override
    public void run() {
        TradeFullscreenFragment fragment=this.handler.fragment;
        fragment.binding.accountTypeText.setText(fragment.getString(R.string.demo_word_account));
        // The demo balance is shown as its plain string form, without the money format used
        // elsewhere.
        fragment.binding.accountAmountText.setText(((TransCommonVirtualBalanceQueryResponseBean) response.getData()).getDemoBalance() + "");
        // A typed amount is kept. A pending AppState.pendingAmount is used once and cleared. Otherwise the
        // field falls back to minBid.
        if (fragment.binding.inputField.getText().toString().trim().isEmpty()) {
            if (AppState.pendingAmount != null) {
                fragment.binding.inputField.setText(AppState.pendingAmount);
                AppState.pendingAmount = null;
            } else {
                fragment.binding.inputField.setText(fragment.minBid + "");
            }
        }
        // Both calls run after the amount field has its value.
        TradeFullscreenFragment.showRegisterPopup(fragment);
        fragment.updatePayout(fragment.selectedAsset);
    }
}
