/*
 * Holds references to a form's text inputs, a password visibility icon, a submit button, a title
 * bar and a hint text.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class FormBinding {

    public final LinearLayout rootView;
    public final EditText phoneInput;
    public final EditText codeInput;
    public final EditText passwordInput;
    public final ImageView eyeIcon;
    public final Button submitButton;
    public final EditText nameInput;
    public final EditText emailInput;
    public final EditText addressInput;
    public final TitleBarBinding titleBar;
    public final TextView hintText;

    /**
     * Takes 12 views and keeps 11. The first TextView, the fourth argument between the code and
     * password inputs, is dropped, and hintText comes from the second TextView, the last argument.
     * The EditTexts map by position to phone, code, password, name, email and address.
     */
    public FormBinding(LinearLayout layout, EditText editText, EditText editText2, TextView textView, EditText editText3, ImageView imageView, Button button, EditText editText4, EditText editText5, EditText editText6, TitleBarBinding titleBar, TextView textView2) {
        this.rootView = layout;
        this.phoneInput = editText;
        this.codeInput = editText2;
        this.passwordInput = editText3;
        this.eyeIcon = imageView;
        this.submitButton = button;
        this.nameInput = editText4;
        this.emailInput = editText5;
        this.addressInput = editText6;
        this.titleBar = titleBar;
        this.hintText = textView2;
    }
}
