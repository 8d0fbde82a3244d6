package com.lorronia.higoTrade.Tutorials;

import android.os.Bundle;

import com.lorronia.higoTrade.R;

import app.base.BaseActivity;

/**
 * Static tutorial page: its layout, and a Next button that opens the following page.
 */
public class ThreeActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.three_activity);
        findViewById(R.id.btnNext).setOnClickListener(v -> { openActivity(FourActivity.class); finish(); });

    }
}
