/*
 * Holds the views of the user info form and exposes each of its three text fields under two names,
 * so code that edits the form and code that fills it from a query work on the same widgets.
 */
package app.binding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lorronia.higoTrade.R;

/**
 * The views of activity_user_info: the title bar and the name, phone and email form.
 */
public final class UserInfoBinding {
    public final LinearLayout rootView;
    public final TitleBarBinding titleBar;
    public final EditText nameInput;
    public final EditText phoneInput;
    public final EditText emailInput;
    public final Button submitButton;
    /** The same three fields, as the query fills them. */
    public final EditText nameText;
    public final EditText mobileText;
    public final EditText emailText;

    public UserInfoBinding(LinearLayout rootView) {
        this.rootView = rootView;
        titleBar = TitleBarBinding.bind(rootView.findViewById(R.id.titleLayout));
        nameInput = rootView.findViewById(R.id.nameInput);
        phoneInput = rootView.findViewById(R.id.phoneInput);
        emailInput = rootView.findViewById(R.id.emailInput);
        submitButton = rootView.findViewById(R.id.submitButton);
        // These are aliases, not separate lookups. Text set through nameText is what nameInput
        // shows, because both fields hold the same EditText object.
        nameText = nameInput;
        mobileText = phoneInput;
        emailText = emailInput;
    }

    public static UserInfoBinding inflate(LayoutInflater inflater) {
        // The layout is inflated without a parent, so the caller attaches the root itself.
        return new UserInfoBinding((LinearLayout) inflater.inflate(R.layout.activity_user_info, null, false));
    }
}
