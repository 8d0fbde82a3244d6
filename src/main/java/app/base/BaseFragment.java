package app.base;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.config.ConfigStore;

import b.i.b.e_2;

import com.lorronia.higoTrade.Activity.user.LoginActivity;

/**
 * Fragment counterpart of BaseActivity. Each helper posts only when m() is non-null, otherwise the
 * call is dropped without notice.
 */
public class BaseFragment extends Fragment {

    public final String tag = getClass().getSimpleName();
    public Dialog loadingDialog = null;

    /**
     * Uses a short toast, unlike the long one in MessageTask. The logout branch follows the same
     * steps.
     */
    public void handleServerMessage(final String message) {
        Runnable messageRunnable = new Runnable() {
            public void run() {
                if (message != null) {
                    Toast.makeText(BaseFragment.this.r0(), message, Toast.LENGTH_SHORT).show();
                }
                if ("User Not Login.".equals(message)) {
                    ConfigStore.getInstance(BaseFragment.this.q()).putBoolean("isLogin", false);
                    BaseFragment.this.D0(new Intent(BaseFragment.this.q(), LoginActivity.class));
                    // Checked again inside the runnable, because it runs later than the outer
                    // check.
                    if (BaseFragment.this.m() != null) {
                        BaseFragment.this.m().finish();
                    }
                }
            }
        };
        if (m() != null) {
            m().runOnUiThread(messageRunnable);
        }
    }

    public void showNetworkError() {
        Runnable networkErrorRunnable = new Runnable() {
            public void run() {
                Toast.makeText(BaseFragment.this.r0(), "Network anomalies, please try again later", Toast.LENGTH_SHORT).show();
            }
        };
        if (m() != null) {
            m().runOnUiThread(networkErrorRunnable);
        }
    }

    public void showToast(final String message) {
        Runnable toastRunnable = new Runnable() {
            public void run() {
                if (message != null) {
                    Toast.makeText(BaseFragment.this.r0(), message, Toast.LENGTH_SHORT).show();
                }
            }
        };
        if (m() != null) {
            m().runOnUiThread(toastRunnable);
        }
    }

    public void dismissLoading() {
        Runnable dismissRunnable = new Runnable() {
            public void run() {
                // Unlike BaseActivity, this dismisses without checking isShowing and without
                // catching exceptions.
                if (BaseFragment.this.loadingDialog != null) {
                    BaseFragment.this.loadingDialog.dismiss();
                    BaseFragment.this.loadingDialog = null;
                }
            }
        };
        if (m() != null) {
            m().runOnUiThread(dismissRunnable);
        }
    }

    public void showLoading() {
        Runnable showRunnable = new Runnable() {
            public void run() {
                // Rechecks m(), because the runnable runs after the outer check.
                if (BaseFragment.this.loadingDialog == null && BaseFragment.this.m() != null) {
                    BaseFragment.this.loadingDialog = e_2.E(BaseFragment.this.m());
                    BaseFragment.this.loadingDialog.show();
                }
            }
        };
        if (m() != null) {
            m().runOnUiThread(showRunnable);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void h0() {
        this.G = true;
    }

    @Override // androidx.fragment.app.Fragment
    public void k0() {
        this.G = true;
    }
}
