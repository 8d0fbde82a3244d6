package app.main.handlers;

import android.content.Intent;
import android.view.View;

import com.lorronia.higoTrade.Activity.task.MoneyListActivity;

import app.popup.CustomPopup;

/**
 * The button of the competition-over popup, shown only with a reward: opens the money list, where
 * the reward is listed, then closes the popup.
 */
public class CompetitionResultClickListener implements View.OnClickListener {

    public final DialogHelper holder;
    public final CustomPopup popup;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(holder.context, MoneyListActivity.class);
        holder.context.startActivity(intent);
        popup.dismiss();
    }

    public CompetitionResultClickListener(DialogHelper holder, CustomPopup popup) {
        this.holder = holder;
        this.popup = popup;
    }
}
