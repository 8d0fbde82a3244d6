/*
 * After a successful bank card reply, stores the typed card number under the key "bankCardNo" in
 * ConfigStore, shows the server message as a toast and closes the activity.
 */
package app.me.callback;

import com.lorronia.higoTrade.base.BaseApplication;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;

import app.config.ConfigStore;

public class BankCardSaveRunnable implements Runnable {
    public final ResponseBean response;
    public final BankCardCallback callback;
    @Override
    public void run() {
        // The number comes from the input field when this runs, not from the response.
        ConfigStore.getInstance(BaseApplication.instance).putString("bankCardNo", callback.activity.binding.cardNumberInput.getText().toString());
        callback.activity.showToast(response.getMsg());
        callback.activity.finish();
    }

    public BankCardSaveRunnable(BankCardCallback callback, ResponseBean responseBean) {
        this.callback = callback;
        this.response = responseBean;
    }
}
