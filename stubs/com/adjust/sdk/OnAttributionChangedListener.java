// Plain stand-in for the Adjust SDK's OnAttributionChangedListener, written for this project.
package com.adjust.sdk;

public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution attribution);
}
