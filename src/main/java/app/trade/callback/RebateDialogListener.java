/*
 * Ties a RewardAdapter reward callback to the TradeFragment and to the reward popup that
 * CompetitionDetailTask creates, keeping both.
 */
package app.trade.callback;

import app.popup.CustomPopup;
import competition.reward.RewardAdapter;

public class RebateDialogListener implements RewardAdapter.RewardCallback {

    public final TradeFragment fragment;
    public final CustomPopup popup;

    public RebateDialogListener(TradeFragment fragment, CustomPopup popup) {
        this.fragment = fragment;
        this.popup = popup;
    }
}
