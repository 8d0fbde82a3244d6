/*
 * Runnable that BaseActivity posts to the UI thread. It shows a server message as a long toast
 * and, on the no-login message, logs the user out locally.
 */
package app.base;

import android.content.Intent;
import android.widget.Toast;

import app.config.ConfigStore;

import com.lorronia.higoTrade.Activity.user.LoginActivity;

public class MessageTask implements Runnable {

    private final BaseActivity activity;
    private final String message;

    public MessageTask(BaseActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    public void run() {
        if (message != null) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
        if ("User Not Login.".equals(message)) {
            // The flag is written before the login screen starts and this activity finishes.
            ConfigStore.getInstance(activity).putBoolean("isLogin", false);
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
