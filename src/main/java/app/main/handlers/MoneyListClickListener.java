/*
 * Click handler for the competition-success popup's button: it starts MoneyListActivity from the
 * held activity, then dismisses the popup.
 */
package app.main.handlers;

import android.content.Intent;
import android.view.View;

import com.lorronia.higoTrade.Activity.task.MoneyListActivity;

import app.popup.CustomPopup;

public class MoneyListClickListener implements View.OnClickListener {

    /**
     * The holder supplies the activity that serves as the Intent's context.
     */
    public final MainActivityHolder holder;
    public final CustomPopup popup;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(holder.activity, MoneyListActivity.class);
        holder.activity.startActivity(intent);
        popup.dismiss();
    }

    public MoneyListClickListener(MainActivityHolder holder, CustomPopup popup) {
        this.holder = holder;
        this.popup = popup;
    }
}
