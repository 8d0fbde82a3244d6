/*
 * Holds a form's three text inputs, one button and a nested title-bar binding under a LinearLayout
 * root.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public final class InputFormBinding2 {
    public final Button button;
    public final EditText firstEditText;
    public final EditText secondEditText;
    public final TitleBarBinding titleBar;
    public final EditText thirdEditText;
    public final LinearLayout rootView;

    /**
     * titleBar splits the inputs: first and second come before it, third after; the EditText slots
     * accept each other's views, so a wrong order compiles silently.
     */
    public InputFormBinding2(LinearLayout rootView, Button button, EditText firstEditText, EditText secondEditText, TitleBarBinding titleBar, EditText thirdEditText) {
        this.rootView = rootView;
        this.button = button;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.titleBar = titleBar;
        this.thirdEditText = thirdEditText;
    }
}
