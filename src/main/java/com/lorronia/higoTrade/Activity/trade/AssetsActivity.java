/*
 * Sets up the asset list by inflating activity_assets by hand. It puts the title bar and
 * RecyclerView into an AssetsBinding, and only then installs the root as the content view. It
 * stores the asset name the caller passed, shows the loading indicator and asks ApiClient for the
 * asset list. AssetListCallback is given this activity and can reach its public fields.
 */
package com.lorronia.higoTrade.Activity.trade;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.binding.AssetsBinding;
import app.binding.TitleBarBinding;
import app.trade.adapter.AssetAdapter;
import app.trade.callback.AssetListCallback;

import b.i.b.ApiClient;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.TransCommonPropertyReponseBean;

import java.util.List;

/**
 * The portrait asset choice (started for request 201 with the shown asset under "assetName").
 * AssetListCallback fills the list; a tap on an open asset returns result 202 with the asset
 * under "data" and its index under "listIndex".
 */
public class AssetsActivity extends BaseActivity {

    public List<TransCommonPropertyReponseBean.assetList> assets;
    public AssetAdapter adapter;
    public int selectedIndex;
    /** The asset shown on the trade screen, highlighted in the list. */
    public String selectedName;
    public AssetsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent so the root can be cast and wrapped before setContentView;
        // the cast assumes the layout's root is a LinearLayout.
        View root = getLayoutInflater().inflate(R.layout.activity_assets, null);
        RecyclerView recyclerView = root.findViewById(R.id.recyclerView);
        binding = new AssetsBinding((LinearLayout) root, TitleBarBinding.bind(root.findViewById(R.id.titleLayout)), recyclerView);
        setContentView(root);
        binding.titleBar.titleText.setText("Assets");
        binding.titleBar.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // getStringExtra returns null when the caller sets no assetName extra.
        selectedName = getIntent().getStringExtra("assetName");
        // The request is the last step, so binding and selectedName are already set when
        // AssetListCallback receives this activity.
        showLoading();
        ApiClient.queryAssets(new AssetListCallback(this));
    }
}
