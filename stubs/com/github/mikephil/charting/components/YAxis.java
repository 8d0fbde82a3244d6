// A small stand-in for the MPAndroidChart library (com.github.mikephil.charting), written for this
// project: only the members the project calls, drawn plainly.
package com.github.mikephil.charting.components;

/** A vertical axis on the left or the right of the content area. */
public class YAxis extends AxisBase {
    public enum AxisDependency {
        LEFT, RIGHT
    }

    /** The stand-in draws no zero line (none is turned on), so this changes nothing. */
    public void setZeroLineColor(int color) {
    }

    /** Like setZeroLineColor, changes nothing. */
    public void setZeroLineWidth(float width) {
    }
}
