package app.trade.callback;

import android.text.Editable;
import android.text.TextWatcher;

/** TextWatcher: recalculates payout when amount > 0. */
public class AmountTextWatcher2 implements TextWatcher {

    public final TradeFullscreenFragment page;

    public AmountTextWatcher2(TradeFullscreenFragment p) {
        this.page = p;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Recalculates only for non-empty text that parses as a number greater than zero. Zero and
        // negative amounts leave the payout as it is.
        if (!charSequence.toString().isEmpty() && Double.parseDouble(charSequence.toString()) > 0) {
            page.updatePayout(page.selectedAsset);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
