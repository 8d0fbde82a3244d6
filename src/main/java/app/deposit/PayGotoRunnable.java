/*
 * Sends the user to payment in the way the pay response's gotoFlag asks for. Flag 0 opens the
 * returned form URL in WebViewActivity. Flag 1 offers an external browser and can start polling
 * the result on a Timer through PayResultTask. Flag 2 goes through Paytm: a self-submitting web
 * form when the app is missing, or an intent into the app whose target depends on the installed
 * version. Any other flag value does nothing, and a non-200 response only shows the server
 * message.
 */
package app.deposit;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorronia.higoTrade.Activity.WebViewActivity;
import com.lorronia.higoTrade.Activity.deposit.DepositActivity;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.ResponsePayBean;

import java.util.Timer;

import c.a.a.a.Analytics;

public class PayGotoRunnable implements Runnable {
    public final PayCallback owner;
    public final ResponseBean bean;
    
    public PayGotoRunnable(PayCallback owner, ResponseBean bean) {
        this.owner = owner;
        this.bean = bean;
    }
    
    @Override
    public void run() {
        if (200 == bean.getCode() && bean.getData() != null) {
            ResponsePayBean payBean = (ResponsePayBean) bean.getData();
            DepositActivity activity = owner.activity;
            String form = payBean.getForm();
            String tradeNo = payBean.getTradeNo();
            int gotoFlag = payBean.getGotoFlag();
            if (gotoFlag == 0) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", form);
                intent.putExtra("title", activity.channelName);
                intent.putExtra("isShowTitle", true);
                intent.putExtra("flag", "deposit");
                // The web view gets the query flag and trade number, so any result checking for
                // this path is left to WebViewActivity.
                intent.putExtra("isQuery", payBean.getQueryFlag());
                intent.putExtra("tradeNo", tradeNo);
                intent.putExtra("isAddApp", payBean.getAgentApp());
                activity.startActivity(intent);
            } else if (gotoFlag == 1) {
                try {
                    // With an empty form no browser opens, but polling below can still start.
                    if (form != null && !form.equals("")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(form));
                        // The chooser lets the user pick a browser; any failure to start it is
                        // only printed, so polling is still set up.
                        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.select_browser)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // poll the payment result when the server asks for it
                if (tradeNo != null && !tradeNo.equals("") && payBean.getQueryFlag() == 1) {
                    // an earlier order's poller is stopped, so the one kept here is the only one running
                    if (activity.timer != null) {
                        // Cancelling a Timer stops all of its tasks, including a PayResultTask
                        // still running for an older order.
                        activity.timer.cancel();
                    }
                    (activity.timer = new Timer()).schedule(new PayResultTask(activity, tradeNo), 20000L, 10000L);
                }
            } else if (gotoFlag == 2) {
                PackageManager packageManager = activity.getPackageManager();
                String paytmVersion = null;
                try {
                    // getPackageInfo throws NameNotFoundException when the app is absent; that
                    // leaves paytmVersion null and picks the web form path.
                    paytmVersion = packageManager.getPackageInfo("net.one97.paytm", PackageManager.GET_ACTIVITIES).versionName;
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                if (paytmVersion == null) {
                    // Paytm app not installed: submit the payment form in a web view
                    String html = Analytics.newBuilder("<html>\n   <head>\n      <title>Show Payment Page</title>\n   </head>\n   <body>\n      <center>\n         <h1>Please do not refresh this page...</h1>\n      </center>\n      <form method=\"post\" action=\"https://securegw.paytm.in/theia/api/v1/showPaymentPage?mid=")
                            .append(payBean.getMid()).append("&orderId=").append(payBean.getOrderId())
                            .append("\" name=\"paytm\">\n         <table border=\"1\">\n            <tbody>\n               <input type=\"hidden\" name=\"mid\" value=\"")
                            .append(payBean.getMid())
                            .append("\">\n               <input type=\"hidden\" name=\"orderId\" value=\"")
                            .append(payBean.getOrderId())
                            .append("\">\n               <input type=\"hidden\" name=\"txnToken\" value=\"")
                            .append(payBean.getToken())
                            .append("\">\n            </tbody>\n         </table>\n         <script type=\"text/javascript\"> document.paytm.submit(); </script>\n      </form>\n   </body>\n</html>")
                            .toString();
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    // The html is passed in the same url extra that flag 0 uses for a link.
                    intent.putExtra("url", html);
                    intent.putExtra("title", "payTmSdk");
                    intent.putExtra("isShowTitle", true);
                    intent.putExtra("flag", "deposit");
                    intent.putExtra("isQuery", payBean.getQueryFlag());
                    intent.putExtra("tradeNo", payBean.getTradeNo());
                    intent.putExtra("isAddApp", payBean.getAgentApp());
                    activity.startActivity(intent);
                } else {
                    // The installed version is compared with this one, part by part.
                    String minVersion = "8.6.0";
                    int compare;
                    if (!TextUtils.isEmpty(paytmVersion) && !TextUtils.isEmpty(minVersion)) {
                        String[] installedParts = paytmVersion.split("\\.");
                        String[] minParts = minVersion.split("\\.");
                        int index = 0;
                        // Skips the leading parts that match as strings. For example, "8.5.2"
                        // against "8.6.0" stops at index 1.
                        while (index < installedParts.length && index < minParts.length
                                && installedParts[index].equalsIgnoreCase(minParts[index])) {
                            index++;
                        }
                        // At the first differing part the numbers are compared: 5 against 6 gives
                        // -1. When one version runs out first, the longer one counts as newer:
                        // "8.6" against "8.6.0" gives 2 - 3, a signum of -1. Equal versions give
                        // 0.
                        compare = Integer.signum(index < installedParts.length && index < minParts.length
                                ? Integer.valueOf(installedParts[index]).compareTo(Integer.valueOf(minParts[index]))
                                : installedParts.length - minParts.length);
                    } else {
                        // An empty version string counts as new enough.
                        compare = 1;
                    }
                    Intent intent;
                    // A result below zero means older than 8.6.0, and uses the splash entry with
                    // the details packed into a bill bundle; 0 or above uses the payment activity
                    // with flat extras.
                    if (compare < 0) {
                        // Paytm app older than the minimum version
                        intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putDouble("nativeSdkForMerchantAmount", payBean.getAmount());
                        bundle.putString("orderid", payBean.getOrderId());
                        bundle.putString("txnToken", payBean.getToken());
                        bundle.putString("mid", payBean.getMid());
                        intent.setComponent(new ComponentName("net.one97.paytm",
                                "net.one97.paytm.AJRJarvisSplash"));
                        intent.putExtra("paymentmode", 2);
                        intent.putExtra("bill", bundle);
                    } else {
                        intent = new Intent();
                        intent.setComponent(new ComponentName("net.one97.paytm",
                                "net.one97.paytm.AJRRechargePaymentActivity"));
                        intent.putExtra("paymentmode", 2);
                        intent.putExtra("enable_paytm_invoke", true);
                        intent.putExtra("paytm_invoke", true);
                        // price is sent as a string here, while the older path puts the amount
                        // into the bundle as a double.
                        intent.putExtra("price", "" + payBean.getAmount());
                        intent.putExtra("nativeSdkEnabled", true);
                        intent.putExtra("orderid", payBean.getOrderId());
                        intent.putExtra("txnToken", payBean.getToken());
                        intent.putExtra("mid", payBean.getMid());
                    }
                    // Request code 217 marks this launch, so its result can be told apart when the
                    // app returns a result to the activity.
                    activity.startActivityForResult(intent, 217);
                }
            }
        } else {
            owner.activity.handleServerMessage(bean.getMsg());
        }
    }
}
