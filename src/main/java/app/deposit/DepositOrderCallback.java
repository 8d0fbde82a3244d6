/*
 * Handles the response that creates a deposit order, and opens the Razorpay checkout for it. On
 * code 200 with data, it stores the trade number on the activity, sets the checkout key from the
 * response, and builds the options: name, order id, INR currency, amount and a retry block. It
 * then opens the checkout over the activity. Errors and non-200 codes show a message, and in every
 * case the loading indicator is dismissed first.
 */
package app.deposit;

import com.lorronia.higoTrade.Activity.deposit.DepositActivity;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransRechargeTradeaddResponse;
import com.razorpay.Checkout;
import com.squareup.okhttp.Request;

import org.json.JSONObject;

import c.e.a.JsonCallback;

public class DepositOrderCallback extends JsonCallback {
    public final DepositActivity activity;
    
    public DepositOrderCallback(DepositActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onError(Request request, Exception e) {
        activity.dismissLoading();
        // A transport error shows the exception's own message, not a fixed string.
        activity.handleServerMessage(e.getMessage());
    }
    
    @Override
    public void onResponse(Object response) {
        ResponseBean json = (ResponseBean) response;
        activity.dismissLoading();
        if (json.getCode() == 200) {
            // A 200 response with no data only dismisses the loading indicator and opens nothing.
            if (json.getData() != null) {
                // tradeNo is stored before the checkout opens, so the activity knows which order
                // the checkout result belongs to.
                activity.tradeNo = ((TransRechargeTradeaddResponse) json.getData()).getTradeNo();
                Checkout checkout = new Checkout();
                checkout.setKeyID(((TransRechargeTradeaddResponse) json.getData()).getRazKeyId());//setKeyId
                try {
                    JSONObject options = new JSONObject();
                    options.put("name", ((TransRechargeTradeaddResponse) json.getData()).getRazName());
                    options.put("order_id", ((TransRechargeTradeaddResponse) json.getData()).getOrderId());
                    options.put("currency", "INR");//currency
                    // The amount comes from the server's razMoney value as given and is not
                    // converted here.
                    options.put("amount", ((TransRechargeTradeaddResponse) json.getData()).getRazMoney());
                    // The retry block allows retrying, with a max_count of 4.
                    JSONObject retry = new JSONObject();
                    retry.put("enabled", true);
                    retry.put("max_count", 4);
                    options.put("retry", retry);
                    checkout.open(activity, options);
                } catch (Exception ignored) {
                
                }
            }
        } else {
            activity.handleServerMessage(json.getMsg());
        }
    }
}
