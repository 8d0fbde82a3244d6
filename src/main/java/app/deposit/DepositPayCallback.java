/*
 * Handles the server's answer to a deposit pay request for the deposit activity, and hides that
 * activity's loading indicator on success and on error alike. A good answer either opens the
 * returned form in the in-app web view, which reports back under request code 501, or hands the
 * form to an external browser. In the browser case it may also start a timer that polls the pay
 * result with a PayResultPollTask. Any other answer goes to the activity's server-message handler.
 */
package app.deposit;

import android.content.Intent;
import android.net.Uri;

import c.e.a.JsonCallback;

import com.lorronia.higoTrade.Activity.WebViewActivity;
import com.lorronia.higoTrade.Activity.deposit.DepositUserInfoActivity;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.ResponsePayBean;
import com.squareup.okhttp.Request;

import java.util.Timer;

public class DepositPayCallback extends JsonCallback {
    public final  DepositUserInfoActivity activity;

    public DepositPayCallback(DepositUserInfoActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onError(Request request, Exception e) {
        activity.dismissLoading();
    }

    @Override
    public void onResponse(Object response) {
        ResponseBean bean = (ResponseBean) response;
        activity.dismissLoading();
        // Success needs both code 200 and non-null data, so a 200 with empty data is reported
        // through the server message like a failure.
        if (200 == bean.getCode() && bean.getData() != null) {
            ResponsePayBean payBean = (ResponsePayBean) bean.getData();
            String form = payBean.getForm();
            String tradeNo = payBean.getTradeNo();
            // A goto flag of 0 keeps the payment inside the app, and every other value takes the
            // external-browser branch.
            if (payBean.getGotoFlag() == 0) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", form);
                intent.putExtra("title", activity.title);
                intent.putExtra("isShowTitle", true);
                intent.putExtra("flag", "deposit");
                intent.putExtra("isQuery", payBean.getQueryFlag());
                intent.putExtra("tradeNo", tradeNo);
                intent.putExtra("isAddApp", payBean.getAgentApp());
                activity.startActivityForResult(intent, 501);
            } else {
                // open the pay page in an external browser
                try {
                    if (form != null && !form.equals("")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(form));
                        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.select_browser)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Polling starts even when the browser could not be opened, because the catch
                // above only prints the exception. It needs a non-empty trade number and a query
                // flag of exactly 1.
                if (tradeNo != null && !tradeNo.equals("") && payBean.getQueryFlag() == 1) {
                    // poll the pay result after 20 s, then every 10 s
                    (activity.payTimer = new Timer()).schedule(new PayResultPollTask(activity, tradeNo), 20000L, 10000L);
                }
            }
        } else {
            activity.handleServerMessage(bean.getMsg());
        }
    }
}
