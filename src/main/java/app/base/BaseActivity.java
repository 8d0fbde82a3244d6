/*
 * Gives activities shared UI helpers: server messages, toasts, a network error toast and a single
 * loading dialog. Each helper is posted with runOnUiThread, so it may be called from any thread.
 * loadingDialog is the shared state: showLoading creates it only when it is null, and
 * dismissLoading clears it, so repeated show calls keep one dialog. touchEnabled lets a subclass
 * swallow touches that the activity itself would handle.
 */
package app.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import b.i.b.ApiClient;

public class BaseActivity extends AppCompatActivity {

    public final String tag = getClass().getSimpleName();
    public Dialog loadingDialog = null;
    public boolean touchEnabled = true;

    public void handleServerMessage(String message) {
        // MessageTask toasts the text and sends the user to login when the server reports no
        // login.
        runOnUiThread(new MessageTask(this, message));
    }

    public void showNetworkError() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaseActivity.this, "Network anomalies, please try again later", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void showToast(String message) {
        runOnUiThread(new ToastTask(this, message));
    }

    public void dismissLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A dialog that exists but is not showing keeps its reference, so a later
                    // showLoading will not create a new one.
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    }
                } catch (Exception e) {
                    Log.d(tag, "Exception: " + e.toString());
                }
            }
        });
    }

    public void showLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog == null) {
                    loadingDialog = ApiClient.createLoadingDialog(BaseActivity.this);
                    loadingDialog.show();
                }
            }
        });
    }

    public void openActivity(Class<?> pClass) {
        Intent intent = new Intent();
        intent.setClass(this, pClass);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // dismissLoading goes through runOnUiThread, so when it is called on the UI thread the
        // dialog is dismissed at once.
        dismissLoading();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // onTouchEvent only sees touches that no child view consumed, so returning true here drops
        // those touches without blocking any view.
        if (!touchEnabled) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
}
