/*
 * Click listener that dismisses the PopupWindow given at construction. Only the popup is stored,
 * and any view it is attached to closes it.
 */
package app.trade.callback;

import android.view.View;
import android.widget.PopupWindow;

import com.lorronia.higoTrade.Activity.trade.UserCenterActivity;

public class PopupDismissClickListener implements View.OnClickListener {
    public final PopupWindow popup;

    public PopupDismissClickListener(UserCenterActivity userCenterActivity,PopupWindow popup){
        this.popup=popup;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
    }
}
