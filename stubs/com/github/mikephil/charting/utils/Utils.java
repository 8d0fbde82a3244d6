// A small stand-in for the MPAndroidChart library (com.github.mikephil.charting), written for this
// project: only the members the project calls, drawn plainly.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

/** Unit helper of the chart stand-in. */
public final class Utils {
    private Utils() {
    }

    /** Density-independent pixels to screen pixels. */
    public static float convertDpToPixel(float dp) {
        // System density here; MPAndroidChart returns dp unchanged before init.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
