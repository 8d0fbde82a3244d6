// Plain stand-in for the Adjust SDK's OnDeeplinkResponseListener, written for this project.
package com.adjust.sdk;

import android.net.Uri;

public interface OnDeeplinkResponseListener {
    boolean launchReceivedDeeplink(Uri deeplink);
}
