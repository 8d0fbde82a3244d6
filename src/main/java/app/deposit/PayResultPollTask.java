package app.deposit;

import b.i.b.e_2;

import c.c.trade.balance.BalanceResult;
import c.c.trade.balance.ResultCode;
import c.e.a.g_2;

import app.config.ConfigStore;

import com.lorronia.higoTrade.Activity.deposit.DepositUserInfoActivity;
import com.lorronia.higoTrade.base.BaseApplication;
import com.lorronia.higoTrade.net.http.bean.RequestPayResultBean;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.ResponsePayResultBean;
import com.squareup.okhttp.Request;

import h.a.a.c_2;

import java.util.TimerTask;

/**
 * Runs on the Timer's thread once per period and sends a fresh pay-result query each time.
 * Failures are ignored, so the next tick simply retries.
 */
public class PayResultPollTask extends TimerTask {
    public final DepositUserInfoActivity activity;
    public final String tradeNo;

    public PayResultPollTask(DepositUserInfoActivity activity, String tradeNo) {
        this.activity = activity;
        this.tradeNo = tradeNo;
    }

    @Override
    public void run() {
        e_2.q0(new RequestPayResultBean(tradeNo), new g_2() {
            @Override
            public void b(Object response) {
                ResponseBean bean = (ResponseBean) response;
                // Status 1 and status 2 both finish the activity. Any other status, or a null bean
                // or data, leaves the timer polling.
                if (bean != null && bean.getData() != null) {
                    if (((ResponsePayResultBean) bean.getData()).getStatus() == 1) {
                        c_2.b().f(new ResultCode(310));
                        c_2.b().f(new BalanceResult(316, null));
                        // Event 312 goes out only while the FristRecharge flag is false or unset.
                        if (!ConfigStore.getInstance(BaseApplication.instance).getBoolean("FristRecharge", false)) {
                            c_2.b().f(new ResultCode(312));
                        }
                        activity.showSuccessMsg(bean.getMsg());
                        // Result 501 is set only after the success events have been posted.
                        activity.setResult(501);
                        activity.finish();
                    }
                    if (((ResponsePayResultBean) bean.getData()).getStatus() == 2) {
                        activity.showErrorMsg(bean.getMsg());
                        activity.finish();
                    }
                }
            }

            @Override
            public void a(Request request, Exception e) {

            }
        });
    }
}
