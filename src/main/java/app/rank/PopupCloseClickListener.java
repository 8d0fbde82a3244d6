/*
 * Dismisses the CustomPopup it was given when the clicked view is tapped; PopupOpenClickListener
 * attaches it to the popup's OK button.
 */
package app.rank;

import android.view.View;

import com.lorronia.higoTrade.Activity.rank.RankingActivity;

import app.popup.CustomPopup;

// 退出回调
public class PopupCloseClickListener implements View.OnClickListener {
    public final CustomPopup popup;

    public PopupCloseClickListener(RankingActivity activity, CustomPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // 关闭
        popup.dismiss();
    }
}
