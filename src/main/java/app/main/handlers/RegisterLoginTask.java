/*
 * Runs on the UI thread and passes the registration rebate and type from the response to
 * MainActivity.showRegisterBonus.
 */
package app.main.handlers;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.ResponseRegisterBean;

public class RegisterLoginTask implements Runnable {

    public final RegisterCallback owner;
    public final ResponseBean response;

    public RegisterLoginTask(RegisterCallback owner, ResponseBean responseBean) {
        this.owner = owner;
        this.response = responseBean;
    }

    @Override
    public void run() {
        // getData() must be a ResponseRegisterBean or the cast throws ClassCastException; the
        // rebate is turned into text by concatenation, and "registerLogin" is the fixed second
        // argument.
        owner.activity.showRegisterBonus(
                ((ResponseRegisterBean)response.getData()).getRebateMoney() + "",
                "registerLogin",
                ((ResponseRegisterBean)response.getData()).getType()
        );
    }
}
