// Plain stand-in for the Adjust SDK's AdjustAttribution, written for this project; the stand-in never
// delivers one.
package com.adjust.sdk;

public class AdjustAttribution {
    public String trackerName;
}
