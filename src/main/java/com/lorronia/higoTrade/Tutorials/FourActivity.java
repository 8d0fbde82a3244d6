package com.lorronia.higoTrade.Tutorials;

import android.os.Bundle;

import com.lorronia.higoTrade.R;

import app.base.BaseActivity;

/**
 * Static tutorial page: its layout, and a Next button that closes the tutorial.
 */
public class FourActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.four_activity);
        findViewById(R.id.btnNext).setOnClickListener(v -> finish());

    }
}
