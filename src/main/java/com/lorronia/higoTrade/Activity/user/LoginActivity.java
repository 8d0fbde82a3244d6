/*
 * Handles sign-in in three ways. The account form logs in directly or registers first through
 * RegisterCallback. Google sign-in returns through onActivityResult to LoginCallback. Facebook
 * reaches FacebookLoginCallback through callbackManager. isLoginMode, true at start, decides what
 * submit does. isReturn, read once from the intent, decides in onLoggedIn whether to return to the
 * caller or open MainActivity. Each request path shows the loading indicator before it sends.
 */
package com.lorronia.higoTrade.Activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.base.AppState;
import app.base.BaseActivity;
import app.binding.LoginBinding;
import app.config.ConfigStore;
import app.user.login.FacebookLoginCallback;
import app.user.login.FacebookLoginClickListener;
import app.user.login.LoginCallback;
import app.user.login.LoginClickListener;
import app.user.login.LoginTabListener;
import app.user.login.RegisterCallback;
import b.i.b.ApiClient;
import c.a.a.a.Analytics;

import com.common.app.config.AppConfig;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.lorronia.higoTrade.Activity.MainActivity;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.LoginRequestBean;
import com.lorronia.higoTrade.net.http.bean.RegisterRequestBean;
import com.lorronia.higoTrade.net.http.bean.RequestGoogleBean;

/**
 * Login and register (tabs 0 and 1), plus Google and Facebook sign-in. On success the session is
 * stored; with the extra isReturn the caller gets result 401, otherwise the main screen opens.
 */
public class LoginActivity extends BaseActivity {

    public LoginBinding binding;
    /**
     * Starts true, matching the login tab being added first.
     */
    public boolean isLoginMode = true;
    public boolean isReturn;
    public GoogleSignInClient googleSignInClient;
    public CallbackManager callbackManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoginBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        isReturn = getIntent().getBooleanExtra("isReturn", false);
        // requestIdToken with default_web_client_id makes the signed-in Google account carry an ID
        // token, which loginByToken sends in onActivityResult.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id)).requestEmail().build();
        googleSignInClient = GoogleSignIn.getClient(this, options);
        callbackManager = CallbackManager.Factory.create();
        // Facebook results reach this callback only because onActivityResult forwards every result
        // to callbackManager.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookLoginCallback(this));
        // Prefills the invite field from the stored shareCode, or leaves it empty when none is
        // stored.
        binding.inviteInput.setText(ConfigStore.getInstance(this).getString("shareCode", ""));
        // The listener is added before the tabs, so it already sees the selection that adding the
        // first tab causes.
        binding.tabLayout.addOnTabSelectedListener(new LoginTabListener(this));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.login_login));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.register));
        binding.googleButton.setOnClickListener(new LoginClickListener(this));
        binding.facebookButton.setOnClickListener(new FacebookLoginClickListener(this));
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /** Logs in, or registers (and then logs in) in register mode. */
    public void submit() {
        // Both fields are read the same way in either mode.
        String account = Analytics.getInputText(binding.accountInput);
        String password = Analytics.getInputText(binding.passwordInput);
        if (isLoginMode) {
            login(account, password);
        } else {
            showLoading();
            // Registers with the CHANNELCODE_ORGANIC and PACKAGECODE_HIGOTRADE codes,
            // AppState.gpsAdId and the invite field's text. RegisterCallback keeps the account and
            // password so it can log in afterwards.
            ApiClient.register(new RegisterRequestBean(account, password, RegisterRequestBean.CHANNELCODE_ORGANIC,
                    RegisterRequestBean.PACKAGECODE_HIGOTRADE, null, AppState.gpsAdId, Analytics.getInputText(binding.inviteInput)),
                    new RegisterCallback(this, account, password));
        }
    }

    /**
     * Sends the form credentials with the stored vitualId (empty when absent), AppState.gpsAdId
     * and the push token. LoginCallback keeps the password for onLoggedIn to store.
     */
    public void login(String username, String password) {
        showLoading();
        ApiClient.login(new LoginRequestBean(username, password, ConfigStore.getInstance(this).getString("vitualId", ""),
                null, AppState.gpsAdId, AppConfig.pushToken), new LoginCallback(this, password));
    }

    /** Keeps the session's account, then returns 401 to the caller or opens the main screen. */
    public void onLoggedIn(String userName, String password, int userId) {
        ConfigStore store = ConfigStore.getInstance(this);
        // The session is written before the screen changes, so whatever opens next already sees
        // it. After a Google login the password is the empty string LoginCallback was given, so
        // "pwd" is stored empty.
        store.putBoolean("isLogin", true);
        store.putString("userName", userName);
        store.putString("pwd", password);
        store.putInt("userId", userId);
        // With isReturn the caller gets result 401; otherwise MainActivity starts. finish() runs
        // on both paths, so this screen never stays behind.
        if (isReturn) {
            setResult(401);
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to callbackManager first, so the Facebook answer is delivered whatever
        // its request code.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        // The Google sign-in screen answers request 900 (LoginClickListener).
        if (requestCode == 900) {
            try {
                // getResult throws ApiException when the sign-in did not succeed; its status code
                // appears in the toast below.
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                RequestGoogleBean bean = new RequestGoogleBean();
                bean.setToken(account.getIdToken());
                bean.setType("google");
                bean.setVirtualId(ConfigStore.getInstance(this).getString("vitualId", ""));
                bean.setGps_adid(AppState.gpsAdId);
                bean.setRegistrationToken(AppConfig.pushToken);
                bean.setChannelCode(RegisterRequestBean.CHANNELCODE_ORGANIC);
                bean.setPackageCode(RegisterRequestBean.PACKAGECODE_HIGOTRADE);
                bean.setInviterId(ConfigStore.getInstance(this).getString("shareCode", ""));
                showLoading();
                // The empty password is the value onLoggedIn stores for token logins.
                ApiClient.loginByToken(bean, new LoginCallback(this, ""));
            } catch (ApiException e) {
                showToast("Google sign-in failed: " + e.getStatusCode());
            }
        }
    }
}
