// A small stand-in for the MPAndroidChart library (com.github.mikephil.charting), written for this
// project: only the members the project calls, drawn plainly.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

/** A vertical axis on the left or the right of the content area. */
public class YAxis extends AxisBase {
    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency side;
    private int zeroLineColor = Color.GRAY;
    private float zeroLineWidth = Utils.convertDpToPixel(1f);

    public YAxis(AxisDependency side) {
        this.side = side;
    }

    public AxisDependency getAxisDependency() {
        return side;
    }

    /** Kept with the axis; the stand-in draws no zero line, as none is turned on. */
    public void setZeroLineColor(int color) {
        this.zeroLineColor = color;
    }

    /** Width in dp; kept with the axis like the colour. */
    public void setZeroLineWidth(float width) {
        this.zeroLineWidth = Utils.convertDpToPixel(width);
    }
}
