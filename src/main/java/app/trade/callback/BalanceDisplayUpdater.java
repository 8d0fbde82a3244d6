/*
 * Fills the user-center balance panel on the UI thread from a balance reply. It shows real balance
 * and bonus money through the R.string.money format, sets the invite row's visibility and text,
 * and adds a click handler that opens ShareActivity. Every view it touches comes from the caller's
 * activity binding, so it runs through runOnUiThread-style posting rather than on the network
 * thread.
 */
package app.trade.callback;

import android.content.Intent;
import android.view.View;

import com.lorronia.higoTrade.Activity.me.share.ShareActivity;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransCommonBalanceQueryReponseBean;

public class BalanceDisplayUpdater implements Runnable {
    public final UserCenterBalanceCallback caller;
    public final TransCommonBalanceQueryReponseBean balance;
    public final ResponseBean response;

    public BalanceDisplayUpdater(UserCenterBalanceCallback caller,TransCommonBalanceQueryReponseBean balance, ResponseBean response){
        this.caller=caller;
        this.balance=balance;
        this.response=response;
    }

    @Override
    public void run() {
        // Each number becomes its string form by concatenation before it goes into the format.
        caller.activity.binding.tvRealBalance.setText(caller.activity.getString(R.string.money, balance.getRealBalance() + ""));
        caller.activity.binding.tvBonusMoney.setText(caller.activity.getString(R.string.money, balance.getBonusMoney() + ""));
        // A pullNewFlag of 0 hides the invite row, and any other value shows it.
        if (balance.getPullNewFlag() == 0) {
            caller.activity.binding.layoutInvite.setVisibility(View.GONE);
        } else {
            caller.activity.binding.layoutInvite.setVisibility(View.VISIBLE);
        }
        caller.activity.binding.tvInviteFriend.setText(caller.activity.getString(R.string.new_activity_invite_deposit_friend, balance.getPullNewMax()));
        // Each run installs a new listener, replacing the one from any earlier reply.
        caller.activity.binding.layoutInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(caller.activity, ShareActivity.class);
                // pullNewMax is read from the reply when the user clicks. UserCenterBalanceCallback
                // passes that same data object as balance.
                intent.putExtra("bonusMax", ((TransCommonBalanceQueryReponseBean) response.getData()).getPullNewMax());
                caller.activity.startActivity(intent);
            }
        });
    }
}
