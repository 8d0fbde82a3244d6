/*
 * Builds the help tab from an inflated binding and points its three cards at one click handler. On
 * every resume it asks for the balance when a user is logged in, and FeedbackCallback turns the
 * reply into unread badges. Each help screen opens only for a logged-in user; otherwise the login
 * screen opens with isReturn set. Both paths use the same request code, and onActivityResult
 * ignores the result.
 */
package app.help;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseFragment;
import app.binding.ChartPanelBinding;
import c.c.a.session.UserSession;

import com.lorronia.higoTrade.Activity.me.ComplainActivity;
import com.lorronia.higoTrade.Activity.me.FAQActivity;
import com.lorronia.higoTrade.Activity.me.FeedBackActivity;
import com.lorronia.higoTrade.Activity.user.LoginActivity;
import com.lorronia.higoTrade.R;

import b.i.b.ApiClient;

/**
 * Help tab with the FAQ, customer support and complaint entries.
 */
public class HelpFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set only between onCreateView and onDestroyView. FeedbackBadgeTask checks it for null
     * because a balance reply can arrive after the view is destroyed.
     */
    public ChartPanelBinding binding;
    private static final int REQUEST_CODE_OPEN_FEEDBACK=402;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ChartPanelBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that late callbacks see null and skip drawing.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(tag, "onResume: ");
        // Guests send no query, so their badges are never updated here.
        if (UserSession.isLoggedIn()) {
            ApiClient.queryBalance(new FeedbackCallback(this));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.titleBar.backImage.setVisibility(View.GONE);
        binding.titleBar.titleText.setText("Help");
        StringBuilder version = new StringBuilder();
        // Gives text such as "Version: " followed by the app's version name.
        version.append("Version: ").append(ApiClient.getVersionName(requireContext()));
        binding.versionText.setText(version.toString());
        // The three cards share onClick, which chooses what to open by the clicked view's id.
        binding.cardRight.setOnClickListener(this);
        binding.cardCenter.setOnClickListener(this);
        binding.cardLeft.setOnClickListener(this);
    }

    /**
     * Uses the same request code as the help screens, so a return from login is handled the same
     * way: onActivityResult does nothing.
     */
    public final void openLogin() {
        Intent intent = new Intent(requireContext(), LoginActivity.class);
        intent.putExtra("isReturn", true);
        startActivityForResult(intent, REQUEST_CODE_OPEN_FEEDBACK);
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        // An id outside the three cases leaves intent null, so nothing starts.
        switch (v.getId()) {
            case R.id.llFAQ:
                if (UserSession.isLoggedIn()) {

                    intent = new Intent(requireContext(), FAQActivity.class);
                } else {
                    openLogin();
                }
                break;
            case R.id.llCustomerSupport:
                if (UserSession.isLoggedIn()) {
                    intent = new Intent(requireContext(), FeedBackActivity.class);
                } else {
                    openLogin();
                }
                break;
            case R.id.llComplaint:
                if (UserSession.isLoggedIn()) {
                    intent = new Intent(requireContext(), ComplainActivity.class);
                } else {
                    openLogin();
                }
                break;
        }


        // Still null when the user was sent to login, which has already started its own activity.
        if (intent != null) {
            startActivityForResult(intent, REQUEST_CODE_OPEN_FEEDBACK);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
