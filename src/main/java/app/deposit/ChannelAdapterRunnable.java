/*
 * Runs on the UI thread to attach the already-filled channel adapter to the channel grid and then
 * select the first channel.
 */
package app.deposit;

import com.lorronia.higoTrade.Activity.deposit.DepositActivity;

public class ChannelAdapterRunnable implements Runnable {
    public final ChannelListCallback owner;
    
    public ChannelAdapterRunnable(ChannelListCallback owner) {
        this.owner = owner;
    }
    
    @Override
    public void run() {
        owner.activity.binding.channelGrid.setAdapter(owner.activity.channelAdapter);
        // This comes after setAdapter, so the grid already holds its items when the first channel
        // is selected.
        DepositActivity.selectFirstChannel(owner.activity);
    }
}
