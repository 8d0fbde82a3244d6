package com.lorronia.higoTrade.Tutorials;

import android.os.Bundle;

import com.lorronia.higoTrade.R;

import app.base.BaseActivity;

/**
 * Static tutorial page: its layout, and a Next button that opens the following page.
 */
public class TwoActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.two_activity);
        findViewById(R.id.btnNext).setOnClickListener(v -> { openActivity(ThreeActivity.class); finish(); });
    }
}
