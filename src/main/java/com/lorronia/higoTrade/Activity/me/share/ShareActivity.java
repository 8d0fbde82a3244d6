/*
 * Invite screen. It sets the layout, looks up the views ShareRequestCallback fills through
 * Binding, writes the bonusMax text from the intent, and wires the back and invite-list buttons.
 * It then shows loading and queries the share info, whose callback receives this activity.
 */
package com.lorronia.higoTrade.Activity.me.share;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorronia.higoTrade.R;

import app.base.BaseActivity;
import app.binding.TitleBarBinding;
import app.share.ShareFinishListener;
import app.share.ShareListOpenListener;
import app.share.ShareRequestCallback;
import b.i.b.ApiClient;

/**
 * Invite friends: the reward rates and rules, the invite code and its share link (ShareInfoRunnable
 * fills them from the share-info answer), the most a user can earn (extra bonusMax) and the way
 * to the invite list.
 */
public class ShareActivity extends BaseActivity {

    public Binding binding;

    /** The views of activity_share that the share package fills. */
    public static final class Binding {
        public final TextView firstRewardText;
        public final TextView firstRewardText2;
        public final TextView secondRewardText;
        public final TextView rulesText;
        public final TextView peopleCountText;
        public final TextView rebateText;
        public final TextView inviteCodeText;
        public final TextView inviteRewardDetailText;
        public final View shareButton;

        public Binding(View root) {
            firstRewardText = root.findViewById(R.id.firstRewardText);
            firstRewardText2 = root.findViewById(R.id.firstRewardText2);
            secondRewardText = root.findViewById(R.id.secondRewardText);
            rulesText = root.findViewById(R.id.rulesText);
            peopleCountText = root.findViewById(R.id.peopleCountText);
            rebateText = root.findViewById(R.id.rebateText);
            inviteCodeText = root.findViewById(R.id.inviteCodeText);
            inviteRewardDetailText = root.findViewById(R.id.inviteRewardDetailText);
            shareButton = root.findViewById(R.id.shareButton);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        // The decor view contains the content view, so this must follow setContentView for the
        // lookups to find activity_share's views.
        binding = new Binding(getWindow().getDecorView());
        TitleBarBinding titleBar = TitleBarBinding.bind(findViewById(R.id.titleLayout));
        titleBar.titleText.setText(R.string.share_title);
        titleBar.backImage.setOnClickListener(new ShareFinishListener(this));
        // A missing extra becomes an empty string, so the sentence is still shown with an empty
        // amount.
        String bonusMax = getIntent().getStringExtra("bonusMax");
        ((TextView) findViewById(R.id.bonusMaxText)).setText(getString(R.string.new_activity_invite_deposit_friend, bonusMax == null ? "" : bonusMax));
        findViewById(R.id.inviteListButton).setOnClickListener(new ShareListOpenListener(this));
        showLoading();
        ApiClient.queryShareInfo(new ShareRequestCallback(this));
    }
}
