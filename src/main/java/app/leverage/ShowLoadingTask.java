package app.leverage;

import android.view.View;

/**
 * Runnable that sets the fragment's loading view to VISIBLE; because it touches a view, it must
 * run on the UI thread.
 */
public class ShowLoadingTask implements Runnable {
    public final LeverageFragment fragment;

    @Override
    public void run() {
        fragment.binding.loadingView.setVisibility(View.VISIBLE);
    }

    public ShowLoadingTask(LeverageFragment fragment) {
        this.fragment = fragment;
    }
}
