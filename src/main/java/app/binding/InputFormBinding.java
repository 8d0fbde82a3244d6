/*
 * Holds a form root, a submit button, three text inputs and a nested title bar binding.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public final class InputFormBinding {

    public final LinearLayout rootView;
    public final Button submitButton;
    public final EditText codeInput;
    public final EditText amountInput;
    public final EditText remarkInput;
    public final TitleBarBinding titleBar;

    /**
     * The three EditTexts after the button map by position to code, amount and remark.
     */
    public InputFormBinding(LinearLayout linearLayout, Button button, EditText editText, EditText editText2, EditText editText3, TitleBarBinding titleBar) {
        this.rootView = linearLayout;
        this.submitButton = button;
        this.codeInput = editText;
        this.amountInput = editText2;
        this.remarkInput = editText3;
        this.titleBar = titleBar;
    }
}
