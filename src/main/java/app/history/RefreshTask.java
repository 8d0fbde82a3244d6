/*
 * Runs on the Timer thread once per second and posts a redraw of the adapter to the UI thread.
 */
package app.history;

import java.util.TimerTask;

/**
 * Timer task that redraws the history list while the fragment is visible.
 */
public class RefreshTask extends TimerTask {
    public final ActivateHistoryFragment fragment;

    public RefreshTask(ActivateHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Runnable redraw = new Runnable() {
            @Override
            public void run() {
                // isVisible is false while the fragment is hidden or its view is gone, so no
                // redraw happens then.
                if (fragment.isVisible()) {
                    fragment.adapter.notifyDataSetChanged();
                }
            }
        };
        // getActivity() is null once the fragment is detached, and that tick is skipped.
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(redraw);
        }
    }
}
