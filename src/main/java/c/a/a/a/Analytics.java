/*
 * Gathers stateless helpers the screens call: a fresh HttpRequest builder for each request,
 * posting a ResultCode on an EventBus, reading trimmed input, and appending numbers or values plus
 * a suffix to a StringBuilder.
 */
package c.a.a.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import c.c.trade.balance.ResultCode;
import c.e.a.HttpRequest;

import org.greenrobot.eventbus.EventBus;

/**
 * Small static helpers shared by the screens: request builders, bus events, view text and
 * string building.
 */
public class Analytics {

    public static HttpRequest.RequestBuilder newRequest() {
        return new HttpRequest.RequestBuilder();
    }

    /** Posts ResultCode(code) on the bus (310 reloads balances). */
    public static void postEvent(int code, EventBus bus) {
        // Delivered to every subscriber registered on that bus for ResultCode.
        bus.post(new ResultCode(code));
    }

    /** The view's text, trimmed. */
    public static String getInputText(TextView view) {
        return view.getText().toString().trim();
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** value / divisor, then suffix, appended to builder. */
    public static String appendQuotient(double value, double divisor, StringBuilder builder, String suffix) {
        // The quotient is appended as Java prints a double, so 500 over 100 gives "5.0". The whole
        // builder text is returned, including any starting text.
        builder.append(value / divisor);
        builder.append(suffix);
        return builder.toString();
    }

    /** value, then suffix, appended to builder. */
    public static String formatMaxAmount(StringBuilder builder, Object value, String suffix) {
        // A null value appends "null".
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }
}
