/*
 * When the popup closes, resets the activity's background alpha to 1.0, undoing the 0.4 dim that
 * PopupOpenClickListener applies before showing the popup.
 */
package app.rank;

import android.widget.PopupWindow;

import com.lorronia.higoTrade.Activity.rank.RankingActivity;

import b.i.b.ApiClient;

public class PopupDismissAlphaListener implements PopupWindow.OnDismissListener {
    public final RankingActivity activity;

    public PopupDismissAlphaListener(RankingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // 恢复透明度
        ApiClient.setBackgroundAlpha(1.0f, activity);
    }
}
