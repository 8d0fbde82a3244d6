/*
 * Watches the amount field on the full-screen trade page and asks the fragment to recompute the
 * payout for the selected asset as the text changes. Only onTextChanged does any work.
 */
package app.trade.callback;

import android.text.Editable;
import android.text.TextWatcher;

/** TextWatcher: recalculates payout when amount > 0. */
public class FullscreenAmountWatcher implements TextWatcher {

    public final TradeFullscreenFragment page;

    public FullscreenAmountWatcher(TradeFullscreenFragment p) {
        this.page = p;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Recalculates only for non-empty text that parses as a number greater than zero. Zero,
        // negative amounts and text that is not a number yet ("-", ".") leave the payout as it is.
        try {
            // For example, "5" and "0.5" recalculate, and "0" does not. Double.parseDouble also
            // accepts "1e3" as 1000, and the empty catch below swallows text that does not parse.
            if (!charSequence.toString().isEmpty() && Double.parseDouble(charSequence.toString()) > 0) {
                page.updatePayout(page.selectedAsset);
            }
        } catch (NumberFormatException e) {
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
