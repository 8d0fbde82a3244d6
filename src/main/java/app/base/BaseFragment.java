/*
 * Mirrors the activity helpers for fragments and posts each UI action through the host activity's
 * runOnUiThread. The host is checked when the action is posted. The runnables then call
 * requireContext when they run, which throws if the fragment has detached in between.
 * loadingDialog follows the same create-once and clear-on-dismiss rule, but dismissal here does
 * not check isShowing.
 */
package app.base;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.config.ConfigStore;

import b.i.b.ApiClient;

import com.lorronia.higoTrade.Activity.user.LoginActivity;

/**
 * Fragment counterpart of BaseActivity. Each helper posts only when getActivity() is non-null, otherwise the
 * call is dropped without notice.
 */
public class BaseFragment extends Fragment {

    public final String tag = getClass().getSimpleName();
    public Dialog loadingDialog = null;

    public void handleServerMessage(final String message) {
        Runnable messageRunnable = new Runnable() {
            public void run() {
                // Toasts are short here, while the activity's MessageTask uses a long toast.
                if (message != null) {
                    Toast.makeText(BaseFragment.this.requireContext(), message, Toast.LENGTH_SHORT).show();
                }
                // On this exact server text, the stored isLogin flag is cleared, the login screen
                // is started and the host activity is finished, so the user cannot go back to it.
                if ("User Not Login.".equals(message)) {
                    ConfigStore.getInstance(BaseFragment.this.getContext()).putBoolean("isLogin", false);
                    BaseFragment.this.startActivity(new Intent(BaseFragment.this.getContext(), LoginActivity.class));
                    if (BaseFragment.this.getActivity() != null) {
                        BaseFragment.this.getActivity().finish();
                    }
                }
            }
        };
        if (getActivity() != null) {
            getActivity().runOnUiThread(messageRunnable);
        }
    }

    public void showNetworkError() {
        Runnable networkErrorRunnable = new Runnable() {
            public void run() {
                Toast.makeText(BaseFragment.this.requireContext(), "Network anomalies, please try again later", Toast.LENGTH_SHORT).show();
            }
        };
        if (getActivity() != null) {
            getActivity().runOnUiThread(networkErrorRunnable);
        }
    }

    public void showToast(final String message) {
        Runnable toastRunnable = new Runnable() {
            public void run() {
                if (message != null) {
                    Toast.makeText(BaseFragment.this.requireContext(), message, Toast.LENGTH_SHORT).show();
                }
            }
        };
        if (getActivity() != null) {
            getActivity().runOnUiThread(toastRunnable);
        }
    }

    public void dismissLoading() {
        Runnable dismissRunnable = new Runnable() {
            public void run() {
                // Any existing dialog is dismissed and cleared even if it is not showing, so the
                // next showLoading can build a fresh one.
                if (BaseFragment.this.loadingDialog != null) {
                    BaseFragment.this.loadingDialog.dismiss();
                    BaseFragment.this.loadingDialog = null;
                }
            }
        };
        if (getActivity() != null) {
            getActivity().runOnUiThread(dismissRunnable);
        }
    }

    public void showLoading() {
        Runnable showRunnable = new Runnable() {
            public void run() {
                // Rechecks getActivity(), because the runnable runs after the outer check.
                if (BaseFragment.this.loadingDialog == null && BaseFragment.this.getActivity() != null) {
                    // The dialog is built on the host activity, not on the fragment's context.
                    BaseFragment.this.loadingDialog = ApiClient.createLoadingDialog(BaseFragment.this.getActivity());
                    BaseFragment.this.loadingDialog.show();
                }
            }
        };
        if (getActivity() != null) {
            getActivity().runOnUiThread(showRunnable);
        }
    }
}
