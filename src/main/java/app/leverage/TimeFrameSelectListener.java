/*
 * Lets LeverageTimeAdapter report a time selection through an object bound to one
 * LeverageFragment, which it keeps in a final field.
 */
package app.leverage;

import app.leverage.trade.order.LeverageTimeAdapter;

/**
 * Implements OnTimeSelectListener and keeps the fragment it was built with.
 */
public class TimeFrameSelectListener implements LeverageTimeAdapter.OnTimeSelectListener {
    public final LeverageFragment fragment;

    public TimeFrameSelectListener(LeverageFragment fragment) {
        this.fragment = fragment;
    }
}
