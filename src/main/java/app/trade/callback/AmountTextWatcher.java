/*
 * Listens to edits of an amount field. Whenever the new text parses as a number above zero, it
 * asks the fragment to refresh the payout preview for its currently selected asset. The before and
 * after hooks do nothing.
 */
package app.trade.callback;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the amount input and refreshes the payout preview for positive amounts.
 */
public class AmountTextWatcher implements TextWatcher {

    /**
     * The {@link TradeFragment} to be operated.
     */
    public final TradeFragment fragment;

    public AmountTextWatcher(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!s.toString().isEmpty()) {
            double amount;
            try {
                amount = Double.parseDouble(s.toString());
            } catch (NumberFormatException e) {
                // Unparsable text such as "." returns here without a refresh, and "0" is skipped
                // by the check below.
                return;
            }
            if (amount > 0.0D)
                fragment.updatePayoutPreview(fragment.selectedAsset);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
