// Plain stand-in for the Adjust SDK's OnDeviceIdsRead, written for this project.
package com.adjust.sdk;

public interface OnDeviceIdsRead {
    void onGoogleAdIdRead(String googleAdId);
}
