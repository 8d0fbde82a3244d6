package app.user.login;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import c.progress.AccessToken;
import c.progress.FacebookException;
import c.progress.FacebookSdk;
import c.progress.UserSettingsManager;
import c.d.g0.InternalAppEventsLogger;
import c.d.h0.a_2;
import c.d.k0.CallbackManagerImpl;
import c.d.k0.Validate;
import c.d.k0.f0.i.CrashShieldHandler;
import c.d.l0.DefaultAudience;
import c.d.l0.LoginBehavior;
import c.d.l0.LoginClient;
import c.d.l0.LoginLogger;
import c.d.l0.LoginManager;
import c.d.l0.v;

import com.lorronia.higoTrade.Activity.user.LoginActivity;
import com.facebook.FacebookActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookLoginClickListener implements View.OnClickListener {

    public final LoginActivity activity;

    public FacebookLoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * Starts a read-only "public_profile" login through FacebookActivity and logs a login-start
     * event first.
     */
    @Override
    public void onClick(View view) {
        LoginManager loginManager = LoginManager.getInstance();
        LoginActivity activity = this.activity;
        List<String> list = Arrays.asList("public_profile");
        // A publish or manage permission is rejected with a FacebookException before any request
        // is built.
        if (list != null) {
            Iterator<String> iterator = list.iterator();
            while(iterator.hasNext()) {
                String permission = iterator.next();
                if (LoginManager.isPublishPermission(permission)) {
                    throw new FacebookException(String.format("Cannot pass a publish or manage permission (%s) to a request for read authorization", permission));
                }
            }
        }
        // The set drops duplicates and cannot be modified, so the request's permissions stay
        // fixed.
        Set<String> permissions = Collections.unmodifiableSet(list != null ? new HashSet<String>(list) : new HashSet<String>());
        Validate.sdkInitialized();
        LoginClient.Request request = new LoginClient.Request(LoginBehavior.NATIVE_WITH_FALLBACK, permissions, DefaultAudience.FRIENDS, "rerequest", FacebookSdk.c_4, UUID.randomUUID().toString());
        // The request is flagged as a reauthorization when an access token is already active.
        request.f = AccessToken.isCurrentAccessTokenActive();
        Validate.notNull(activity, "activity");
        LoginLogger logger = a_2.a(activity);
        // Logging is skipped when there is no logger or it is marked as crashing. Any throwable
        // goes to the crash shield, so logging never stops the login.
        if (logger != null && !CrashShieldHandler.isObjectCrashing(logger)) {
            try {
                Bundle bundle = LoginLogger.newAuthorizationLoggingBundle(request.e);
                try {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("login_behavior", request.a.toString());
                    jSONObject.put("request_code", LoginClient.getLoginRequestCode());
                    jSONObject.put("permissions", TextUtils.join(",", request.b));
                    jSONObject.put("default_audience", request.c_4.toString());
                    jSONObject.put("isReauthorize", request.f);
                    if (logger.c_4 != null) {
                        jSONObject.put("facebookVersion", logger.c_4);
                    }
                    // A JSON error only drops these extras. The start event is still sent.
                    bundle.putString("6_extras", jSONObject.toString());
                } catch (JSONException ignored) {
                }
                InternalAppEventsLogger appEventsLogger = logger.a;
                // The start event is sent only when automatic app-event logging is enabled.
                if (UserSettingsManager.getAutoLogAppEventsEnabled()) {
                    appEventsLogger.a.f("fb_mobile_login_start", null, bundle);
                }
            } catch (Throwable throwable) {
                CrashShieldHandler.handleThrowable(throwable, logger);
            }
        }
        int requestCode = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
        v loginCallback = new v(loginManager);
        // Registration happens under the class lock. An existing callback for the login request
        // code is kept, not replaced.
        synchronized(CallbackManagerImpl.class) {
            Validate.notNull(loginCallback, "callback");
            if (!CallbackManagerImpl.b.containsKey(requestCode)) {
                CallbackManagerImpl.b.put(requestCode, loginCallback);
            }
        }
        boolean started = false;
        Intent intent = new Intent();
        Validate.sdkInitialized();
        intent.setClass(FacebookSdk.i, FacebookActivity.class);
        intent.setAction(request.a.toString());
        Bundle bundle = new Bundle();
        bundle.putParcelable("request", request);
        intent.putExtra("com.facebook.LoginFragment:Request", bundle);
        Validate.sdkInitialized();
        // The login starts only if the intent resolves. If it does not resolve or
        // ActivityNotFoundException is thrown, started stays false.
        if (FacebookSdk.i.getPackageManager().resolveActivity(intent, 0) != null) {
            try {
                activity.startActivityForResult(intent, LoginClient.getLoginRequestCode());
                started = true;
            } catch (ActivityNotFoundException ignored) {
            }
        }
        // The failure is recorded as an ERROR completion and then thrown to the click handler.
        if (!started) {
            FacebookException exception = new FacebookException("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
            loginManager.logCompleteLogin(activity, LoginClient.Result.Code.ERROR, null, exception, false, request);
            throw exception;
        }
    }

}
