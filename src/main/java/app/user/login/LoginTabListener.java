/*
 * Switches the login screen between signing in and registering as the user picks a tab. Position 0
 * sets up login and position 1 sets up registration. Each branch rewrites the account field's
 * input type and hint, the headings, the submit label, which option panels show, and the
 * activity's isLoginMode flag.
 */
package app.user.login;

import android.text.InputType;
import android.view.View;

import com.lorronia.higoTrade.Activity.user.LoginActivity;
import com.lorronia.higoTrade.R;
import com.google.android.material.tabs.TabLayout;

public class LoginTabListener implements TabLayout.OnTabSelectedListener {

    public final LoginActivity activity;

    public LoginTabListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Both branches set the same views, so switching back and forth fully restores either
        // mode. Any other tab position leaves the screen unchanged.
        if (tab.getPosition() == 0) {
            activity.binding.registerOnlyView.setVisibility(View.GONE);
            activity.binding.accountInput.setInputType(InputType.TYPE_CLASS_TEXT);
            activity.binding.accountInput.setHint("Please enter email or phone");
            activity.isLoginMode = true;
            activity.binding.titleText.setText("LOGIN TO EXISTING ACCOUNT");
            activity.binding.subtitleText.setText("If you already have an account please login here");
            activity.binding.loginOptionsView.setVisibility(View.VISIBLE);
            activity.binding.registerOptionsView.setVisibility(View.GONE);
            activity.binding.submitButton.setText(activity.getString(R.string.login_login));
        }
        if (tab.getPosition() == 1) {
            // A phone input type brings up a phone keypad, since registration takes only a phone
            // number while login accepts free text.
            activity.binding.accountInput.setInputType(InputType.TYPE_CLASS_PHONE);
            activity.binding.accountInput.setHint("Please enter phone");
            activity.binding.registerOnlyView.setVisibility(View.VISIBLE);
            activity.isLoginMode = false;
            activity.binding.titleText.setText("CREATE REAL MONEY ACCOUNT");
            activity.binding.subtitleText.setText("Please make a deposit to start trading real money");
            activity.binding.loginOptionsView.setVisibility(View.GONE);
            activity.binding.registerOptionsView.setVisibility(View.VISIBLE);
            activity.binding.submitButton.setText("Create account");
        }
    }

    /**
     * Left empty, since only onTabSelected changes the layout.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {}

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {}

}
