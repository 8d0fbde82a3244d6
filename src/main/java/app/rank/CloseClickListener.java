/*
 * Ends the RankingActivity it holds by calling finish whenever the view it is attached to is
 * clicked, whichever view that is.
 */
package app.rank;

import android.view.View;

import com.lorronia.higoTrade.Activity.rank.RankingActivity;

// 退出按钮回调
public class CloseClickListener implements View.OnClickListener {
    public final RankingActivity activity;

    public CloseClickListener(RankingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 退出
        activity.finish();
    }
}
