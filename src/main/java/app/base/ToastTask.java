/*
 * Runnable posted by BaseActivity.showToast that shows a short toast for a non-null message and
 * ignores null.
 */
package app.base;

import android.widget.Toast;

public class ToastTask implements Runnable {

    private final BaseActivity activity;
    private final String message;

    public ToastTask(BaseActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    public void run() {
        if (message != null) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
