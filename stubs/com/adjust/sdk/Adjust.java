// Plain stand-in for the Adjust SDK's Adjust, written for this project: it sends nothing anywhere,
// so no attribution or deferred deep link ever arrives (the app token is a placeholder), and there
// is no Google advertising id to read, so the getGoogleAdId listener is never called.
package com.adjust.sdk;

import android.content.Context;
import android.net.Uri;

public final class Adjust {
    public static void onCreate(AdjustConfig adjustConfig) {
    }

    public static void appWillOpenUrl(Uri url, Context context) {
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    public static void getGoogleAdId(Context context, OnDeviceIdsRead onDeviceIdsRead) {
    }
}
