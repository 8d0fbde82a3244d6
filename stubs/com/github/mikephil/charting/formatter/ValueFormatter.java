// A small stand-in for the MPAndroidChart library (com.github.mikephil.charting), written for this
// project: only the members the project calls, drawn plainly.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Turns an axis value into the label drawn for it. */
public abstract class ValueFormatter {
    /**
     * Abstract here, unlike MPAndroidChart, where it has a default body.
     */
    public abstract String getAxisLabel(float value, AxisBase axis);
}
