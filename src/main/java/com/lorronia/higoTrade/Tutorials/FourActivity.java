package com.lorronia.higoTrade.Tutorials;

import android.os.Bundle;

import com.lorronia.higoTrade.R;

import app.base.BaseActivity;

/**
 * Tutorial page 4 of 4: its button leads to the app again.
 */
public class FourActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.four_activity);
        findViewById(R.id.btnNext).setOnClickListener(v -> finish());

    }
}
