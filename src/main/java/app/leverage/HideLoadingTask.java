package app.leverage;

import android.view.View;

/**
 * Runnable that sets the fragment's loading view to GONE; because it touches a view, it must run
 * on the UI thread.
 */
public class HideLoadingTask implements Runnable {
    public final LeverageFragment fragment;

    @Override
    public void run() {
        fragment.binding.loadingView.setVisibility(View.GONE);
    }

    public HideLoadingTask(LeverageFragment fragment) {
        this.fragment = fragment;
    }
}
