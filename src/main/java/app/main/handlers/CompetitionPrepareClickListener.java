/*
 * Opens the trade competition screen from a popup button and then dismisses that popup. The
 * activity is started from the context held by DialogHelper.
 */
package app.main.handlers;

import android.content.Intent;
import android.view.View;

import com.lorronia.higoTrade.Activity.competition.TradeCompetitionActivity;

import app.popup.CustomPopup;

public class CompetitionPrepareClickListener implements View.OnClickListener {

    public final DialogHelper holder;


    @Override
    public void onClick(View v) {
        // Opens the competition screen first, then closes the popup that started it.
        Intent intent = new Intent(holder.context, TradeCompetitionActivity.class);
        holder.context.startActivity(intent);
        popup.dismiss();
    }

    public final CustomPopup popup;

    public CompetitionPrepareClickListener(DialogHelper holder, CustomPopup popup) {
        this.holder = holder;
        this.popup = popup;
    }
}
