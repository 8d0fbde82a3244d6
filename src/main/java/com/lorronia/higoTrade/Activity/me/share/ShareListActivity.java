/*
 * Shows a title bar with a back button, and places one ShareListFragment in the container.
 */
package com.lorronia.higoTrade.Activity.me.share;

import android.os.Bundle;

import com.lorronia.higoTrade.R;

import app.base.BaseActivity;
import app.binding.TitleBarBinding;
import app.share.ShareListCloseListener;

/** The friends the user invited: a title bar over ShareListFragment's paged list. */
public class ShareListActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_list);
        TitleBarBinding titleBar = TitleBarBinding.bind(findViewById(R.id.titleLayout));
        titleBar.titleText.setText(R.string.share_list_title);
        titleBar.backImage.setOnClickListener(new ShareListCloseListener(this));
        // Added only on a first create. After recreation the fragment manager restores the
        // fragment, so a second copy is never stacked in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, new ShareListFragment()).commit();
        }
    }
}
