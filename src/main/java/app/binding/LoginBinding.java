/*
 * Inflates the login/register layout and finds every view once from its root. One layout serves
 * both modes. The mode-only blocks are ordinary views in the same tree, so both modes' views
 * always exist together and only their visibility separates them. The account, password and submit
 * views are shared by both modes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.lorronia.higoTrade.R;

/**
 * The views of activity_login: the login/register tabs, the account form, and the blocks shown in
 * one mode only (registerOnlyView and registerOptionsView in register mode, loginOptionsView with
 * the Google and Facebook buttons in login mode).
 */
public final class LoginBinding {
    public final LinearLayout rootView;
    public final TabLayout tabLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final EditText accountInput;
    public final EditText passwordInput;
    public final View registerOnlyView;
    public final EditText inviteInput;
    public final Button submitButton;
    public final View loginOptionsView;
    public final Button googleButton;
    public final Button facebookButton;
    public final View registerOptionsView;

    /**
     * Unlike most bindings here, this constructor takes the root already typed as LinearLayout, so
     * the cast happens in inflate instead. A different root type fails there with
     * ClassCastException.
     */
    public LoginBinding(LinearLayout rootView) {
        this.rootView = rootView;
        tabLayout = rootView.findViewById(R.id.tabLayout);
        titleText = rootView.findViewById(R.id.titleText);
        subtitleText = rootView.findViewById(R.id.subtitleText);
        accountInput = rootView.findViewById(R.id.accountInput);
        passwordInput = rootView.findViewById(R.id.passwordInput);
        registerOnlyView = rootView.findViewById(R.id.registerOnlyView);
        // The invite field is looked up in every mode. In login mode it still exists inside
        // registerOnlyView, whether visible or not.
        inviteInput = rootView.findViewById(R.id.inviteInput);
        submitButton = rootView.findViewById(R.id.submitButton);
        loginOptionsView = rootView.findViewById(R.id.loginOptionsView);
        googleButton = rootView.findViewById(R.id.googleButton);
        facebookButton = rootView.findViewById(R.id.facebookButton);
        registerOptionsView = rootView.findViewById(R.id.registerOptionsView);
    }

    public static LoginBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent or attachment, so the caller must set rootView as content.
        return new LoginBinding((LinearLayout) inflater.inflate(R.layout.activity_login, null, false));
    }
}
