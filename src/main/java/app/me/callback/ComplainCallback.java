/*
 * Implements ComplainResultListener and keeps the ComplainActivity it was created for; it declares
 * no methods of its own.
 */
package app.me.callback;

import com.lorronia.higoTrade.Activity.me.ComplainActivity;

import c.c.a.session.ComplainResultListener;

public class ComplainCallback implements ComplainResultListener {

    public final ComplainActivity activity;

    public ComplainCallback(ComplainActivity activity) {
        this.activity = activity;
    }
}
