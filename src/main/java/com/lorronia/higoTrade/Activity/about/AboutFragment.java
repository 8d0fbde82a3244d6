/*
 * Inflates the About tab, hides its back arrow, formats the version name from ApiClient into
 * about_version, and routes four entries through one click handler. Two switch tabs on the hosting
 * MainActivity, one opens the first tutorial page, and one starts the user centre through that
 * activity's trade fragment so the result lands there.
 */
package com.lorronia.higoTrade.Activity.about;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.BaseFragment;
import app.binding.TitleBarBinding;
import app.main.handlers.MainTab;
import b.i.b.ApiClient;

import com.lorronia.higoTrade.Activity.MainActivity;
import com.lorronia.higoTrade.Activity.trade.UserCenterActivity;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.Tutorials.OneActivity;

/**
 * The About tab: the app's name and version, and the ways to the activities and help tabs, to
 * the first tutorial page and to the user centre.
 */
public class AboutFragment extends BaseFragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        TitleBarBinding titleBar = TitleBarBinding.bind(view.findViewById(R.id.titleLayout));
        titleBar.backImage.setVisibility(View.GONE);
        titleBar.titleText.setText(getString(R.string.tab_about));
        ((TextView) view.findViewById(R.id.tvVersion)).setText(getString(R.string.about_version, ApiClient.getVersionName(requireContext())));
        view.findViewById(R.id.tvAboutActivity).setOnClickListener(this);
        view.findViewById(R.id.tvAboutHelp).setOnClickListener(this);
        view.findViewById(R.id.tvAboutTutorial).setOnClickListener(this);
        view.findViewById(R.id.tvAboutUserCenter).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // The cast assumes this fragment is hosted by MainActivity; any other host throws
        // ClassCastException on the first click.
        MainActivity activity = (MainActivity) requireActivity();
        if (v.getId() == R.id.tvAboutActivity) {
            activity.selectTab(MainTab.ACTIVITY);
        } else if (v.getId() == R.id.tvAboutHelp) {
            activity.selectTab(MainTab.HELP);
        } else if (v.getId() == R.id.tvAboutUserCenter) {
            // The trade tab handles what the user centre answers (404 after logging out).
            activity.tradeFragment.startActivityForResult(new Intent(activity, UserCenterActivity.class), 400);
        } else {
            // Any view other than the three checked above, here tvAboutTutorial, opens the first
            // tutorial page.
            startActivity(new Intent(activity, OneActivity.class));
        }
    }
}
