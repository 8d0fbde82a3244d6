/*
 * Builds the ranking screen and then asks for the data. It wraps the message text, content view
 * and tab layout in a Binding that the rank package reads. It wires the back arrow and the rules
 * button, and adds the two month tabs. The ranking request is sent last, after binding and both
 * tabs exist, so RankingCallback finds them built whenever it gets this activity. thisRankFragment
 * and lastRankFragment are not assigned anywhere in this class.
 */
package com.lorronia.higoTrade.Activity.rank;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.RequestRankBean;

import app.base.BaseActivity;
import app.binding.TitleBarBinding;
import app.rank.CloseClickListener;
import app.rank.LastRankFragment;
import app.rank.PopupOpenClickListener;
import app.rank.RankingCallback;
import app.rank.ThisRankFragment;
import b.i.b.ApiClient;

/**
 * The traders' ranking: this month's (tab 0) and last month's (tab 1) lists, and the rules popup.
 * It asks for this month's ranking itself; RankDataTask then adds the first page.
 */
public class RankingActivity extends BaseActivity {

    /**
     * Set in onCreate before any listener or callback is handed this activity.
     */
    public Binding binding;
    public ThisRankFragment thisRankFragment;
    public LastRankFragment lastRankFragment;

    /** The views of activity_ranking that the rank package reads. */
    public static final class Binding {
        public final TextView messageText;
        public final View contentView;
        public final TabLayout tabLayout;

        public Binding(TextView messageText, View contentView, TabLayout tabLayout) {
            this.messageText = messageText;
            this.contentView = contentView;
            this.tabLayout = tabLayout;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking);
        // The casts assume that messageText is a TextView and tabLayout a TabLayout in
        // activity_ranking; a mismatch throws ClassCastException at start-up.
        binding = new Binding((TextView) findViewById(R.id.messageText), findViewById(R.id.contentView), (TabLayout) findViewById(R.id.tabLayout));
        TitleBarBinding titleBar = TitleBarBinding.bind(findViewById(R.id.titleLayout));
        titleBar.titleText.setText(R.string.rank_title);
        titleBar.backImage.setOnClickListener(new CloseClickListener(this));
        // confirmTV is reused as the rules button and is made visible explicitly, so it shows
        // whatever the layout's default visibility is.
        TextView rules = findViewById(R.id.confirmTV);
        rules.setText(R.string.rank_rules);
        rules.setVisibility(View.VISIBLE);
        rules.setOnClickListener(new PopupOpenClickListener(this));
        // Tabs are added in this order so that position 0 is this month and position 1 is last
        // month, the indexes the class comment uses.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.rank_this_month));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.rank_last_month));
        // Page 1 of this month's ranking; RankingCallback receives this activity to show the
        // answer.
        ApiClient.queryRank(new RequestRankBean(1), new RankingCallback(this));
    }
}
