/*
 * Runs on the UI thread after DemoBalanceCallback has stored the stake limits. It shows the demo
 * account label and balance, calls the register prompt, and fills the amount field if it is blank.
 * Last, it recomputes the payout preview for the selected asset.
 */
package app.trade.callback;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransCommonVirtualBalanceQueryResponseBean;

import app.base.AppState;

/**
 * Shows the demo balance from a successful balance query on the trade page. It writes to views, so
 * it must run on the UI thread.
 */
public class DemoBalanceTask implements Runnable {
    /**
     * Used only to reach its fragment. Every view and field below comes through it.
     */
    public final DemoBalanceCallback owner;
    public final ResponseBean response;

    public DemoBalanceTask(DemoBalanceCallback owner, ResponseBean responseBean) {
        this.owner = owner;
        this.response = responseBean;
    }

    @Override
    public void run() {
        // The view may be gone by the time this runs (the screen was closed): nothing to show then.
        if (owner.fragment.binding == null) {
            return;
        }
        owner.fragment.binding.accountTypeText.setText(owner.fragment.getString(R.string.demo_word_account));
        // The empty-string prefix turns the balance value into its string form for the text view.
        owner.fragment.binding.accountAmountText.setText("" + ((TransCommonVirtualBalanceQueryResponseBean) response.getData()).getDemoBalance());
        TradeFragment.showRegisterPrompt(owner.fragment);
        // A stake the user already typed is kept. An empty field takes AppState.pendingAmount once, which
        // is then cleared, or else minStake, set before this task was posted.
        if (owner.fragment.binding.amountInput.getText().toString().trim().isEmpty()) {
            String pendingAmount = AppState.pendingAmount;
            if (pendingAmount != null) {
                owner.fragment.binding.amountInput.setText(pendingAmount);
                AppState.pendingAmount = null;
            } else {
                owner.fragment.binding.amountInput.setText("" + owner.fragment.minStake);
            }
        }
        // Called last, so the preview uses whatever amount the field now holds.
        owner.fragment.updatePayoutPreview(owner.fragment.selectedAsset);
    }
}
