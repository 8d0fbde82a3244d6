/*
 * Click handler that opens TradeCompetitionActivity from the main activity it was given. It uses
 * an explicit intent with no extras.
 */
package app.main.handlers;

import android.content.Intent;
import android.view.View;

import com.lorronia.higoTrade.Activity.MainActivity;
import com.lorronia.higoTrade.Activity.competition.TradeCompetitionActivity;

public class CompetitionClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public CompetitionClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, TradeCompetitionActivity.class);
        this.activity.startActivity(intent);
    }
}
