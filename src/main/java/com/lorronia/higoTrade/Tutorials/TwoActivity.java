package com.lorronia.higoTrade.Tutorials;

import android.os.Bundle;

import com.lorronia.higoTrade.R;

import app.base.BaseActivity;

/**
 * Tutorial page 2 of 4: its button leads to the next page.
 */
public class TwoActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.two_activity);
        findViewById(R.id.btnNext).setOnClickListener(v -> { openActivity(ThreeActivity.class); finish(); });
    }
}
