package app.main.handlers;

import com.lorronia.higoTrade.Activity.MainActivity;

/**
 * Wraps the main activity so popup listeners and tasks can reach it.
 */
public class MainActivityHolder {
    public final MainActivity activity;

    public MainActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
