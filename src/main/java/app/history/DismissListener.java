package app.history;

import android.widget.PopupWindow;

import b.i.b.ApiClient;

/**
 * Resets the screen dimming to full opacity when the popup is dismissed.
 */
public class DismissListener implements PopupWindow.OnDismissListener {

    public final FinishedHistoryFragment fragment;

    public DismissListener(FinishedHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        // Restores full opacity with 1f. requireActivity throws if the fragment is detached when
        // the popup closes.
        ApiClient.setBackgroundAlpha(1f, fragment.requireActivity());
    }
}
