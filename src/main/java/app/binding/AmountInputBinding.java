/*
 * Holds fixed references to the views of a form: three text inputs, a label, an action button and
 * a nested title-bar binding, all under a LinearLayout root.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class AmountInputBinding {
    public final Button actionButton;
    public final EditText amountInput;
    public final TextView amountLabel;
    public final EditText feeInput;
    public final TitleBarBinding titleBar;
    public final EditText minInput;
    public final LinearLayout rootView;

    /**
     * Three arguments share the EditText type, so a swapped order still compiles; pass
     * amountInput, feeInput and minInput in exactly this order.
     */
    public AmountInputBinding(LinearLayout rootView, Button actionButton, EditText amountInput, TextView amountLabel, EditText feeInput, TitleBarBinding titleBar, EditText minInput) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.amountInput = amountInput;
        this.amountLabel = amountLabel;
        this.feeInput = feeInput;
        this.titleBar = titleBar;
        this.minInput = minInput;
    }
}
