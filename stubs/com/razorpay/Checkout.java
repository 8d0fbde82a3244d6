// Plain stand-in for Razorpay's Checkout, written for this project: no payment is ever taken here.
// open() answers the activity (when it is a PaymentResultListener) at once: unpaid (cancelled),
// unless a test has called markNextPaymentPaid(), which nothing in the app calls.
package com.razorpay;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

public class Checkout {
    public static final int PAYMENT_CANCELED = 0;

    private static String nextPaidPaymentId;

    public static void preload(Context context) {
    }

    public void setKeyID(String keyId) {
    }

    public void open(Activity activity, JSONObject options) {
        if (!(activity instanceof PaymentResultListener)) {
            return;
        }
        PaymentResultListener listener = (PaymentResultListener) activity;
        String paymentId = nextPaidPaymentId;
        nextPaidPaymentId = null;
        if (paymentId != null) {
            listener.onPaymentSuccess(paymentId);
        } else {
            listener.onPaymentError(PAYMENT_CANCELED, "Payment not completed");
        }
    }

    /** For tests only: the next open() reports the payment as paid under this payment id. */
    public static void markNextPaymentPaid(String paymentId) {
        nextPaidPaymentId = paymentId;
    }
}
