/*
 * Sets up app-wide services when the process starts: it preloads Razorpay Checkout, gives the
 * install a persistent random id, and starts the Adjust SDK. Adjust's attribution callback posts
 * the tracker name and that id as JSON through an Analytics request. Its deep link callback stores
 * a userId query parameter as the share code. A lifecycle callback passes every activity resume
 * and pause on to Adjust, and the Google ad id is stored in AppState once it has been read.
 */
package com.lorronia.higoTrade.base;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.Bundle;

import app.config.ConfigStore;
import app.base.AppState;
import c.a.a.a.Analytics;
import c.e.a.HttpRequest;
import c.e.a.JsonCallback;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.OnAttributionChangedListener;
import com.adjust.sdk.OnDeeplinkResponseListener;
import com.adjust.sdk.OnDeviceIdsRead;
import com.google.gson.Gson;
import com.lorronia.higoTrade.net.http.bean.RequestBeanChannel;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.razorpay.Checkout;
import com.squareup.okhttp.Request;

import java.util.UUID;

public class BaseApplication extends Application {

    /**
     * Assigned first thing in onCreate. The deep link callback reads it to reach ConfigStore and
     * Adjust.
     */
    public static BaseApplication instance = null;

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;
        Checkout.preload(this);

        // When no id is stored yet, the default comes back, so a random UUID is generated and
        // saved. Later launches reuse that same id.
        String virtualId = ConfigStore.getInstance(instance).getString("vitualId", "");
        if (virtualId.equals("")) {
            virtualId = UUID.randomUUID().toString();
            ConfigStore.getInstance(instance).putString("vitualId", virtualId);
        }


        String appToken = "YOUR_ADJUST_APP_TOKEN";
        String environment = AdjustConfig.ENVIRONMENT_PRODUCTION;

        // Effectively final copy, so the anonymous attribution listener can capture the id.
        String finalVirtualId = virtualId;
        // Both listeners are attached to this config before it is handed to Adjust.onCreate below.
        AdjustConfig config = new AdjustConfig(this, appToken, environment);

        config.setUrlStrategy("url_strategy_china");


        config.setOnAttributionChangedListener(new OnAttributionChangedListener() {
            @Override
            public void onAttributionChanged(AdjustAttribution attribution) {
                // Only attributions that carry a tracker name are reported.
                if (attribution != null && attribution.trackerName != null) {

                    RequestBeanChannel beanChannel = new RequestBeanChannel();
                    beanChannel.setDemo_id(finalVirtualId);
                    beanChannel.setType(2);
                    beanChannel.setChannel(attribution.trackerName);

                    JsonCallback jsonCallback = new JsonCallback() {

                        @Override
                        public void onError(Request request, Exception e) {
                        }

                        @Override
                        public void onResponse(final Object object) {
                            final ResponseBean bean = (ResponseBean) object;

                        }
                    };

                    Gson gson = new Gson();

                    // Gson serializes the bean's fields into the JSON request body.
                    String json = gson.toJson(beanChannel);

                    String channel = "https://api.sample-broker.example/app/common/channel/statistic";

                    // The builder's url and body fields are set directly, then execute sends the
                    // request and reports back through jsonCallback.
                    HttpRequest.RequestBuilder post = Analytics.newRequest();
                    post.url = channel;
                    post.body = json;

                    post.execute(jsonCallback);

                }
            }
        });
        config.setOnDeeplinkResponseListener(new OnDeeplinkResponseListener() {
            @Override
            public boolean launchReceivedDeeplink(Uri uri) {

                // The userId parameter is saved as shareCode only when it is present and
                // non-empty. Otherwise any earlier stored code is kept.
                String shareCode = uri.getQueryParameter("userId");
                Adjust.appWillOpenUrl(uri, instance);
                if (shareCode != null && !shareCode.isEmpty()) {
                    ConfigStore.getInstance(instance).putString("shareCode", shareCode);
                }
                // Returning false tells Adjust not to open the deep link itself.
                return false;
            }
        });

        Adjust.onCreate(config);

        // Adjust needs resume and pause events from every activity for its session tracking, and
        // this registration supplies them app-wide.
        registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());

        Adjust.getGoogleAdId(this, new OnDeviceIdsRead() {
            @Override
            public void onGoogleAdIdRead(String googleAdId) {
                // The ad id arrives asynchronously, so AppState.gpsAdId keeps its earlier value
                // until this runs.
                AppState.gpsAdId = googleAdId;
            }
        });


    }

    /**
     * Only resume and pause do anything. The other lifecycle events are left empty.
     */
    public static final class AdjustLifecycleCallbacks implements ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
            Adjust.onResume();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    }

}
