/*
 * Maps each backend operation to a POST of its request bean, as JSON, to HOST plus a fixed path;
 * the answer is delivered asynchronously to the given JsonCallback. The static block fills
 * HttpRequest.TYPES once, when this class is first loaded, so every call below already has its
 * path's answer type registered. A path left out of the table is parsed as a plain ResponseBean.
 * Alongside the endpoints sit stateless helpers for windows, dialogs, the package version, date
 * and amount text, account masking and phone checks.
 */
package b.i.b;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;

import c.a.a.a.Analytics;
import c.e.a.HttpRequest;
import c.e.a.JsonCallback;

import com.lorronia.higoTrade.net.http.bean.RequestRankBean;
import com.lorronia.higoTrade.net.http.bean.RequestSignBean;
import com.lorronia.higoTrade.net.http.bean.RequestSocketBean;
import com.lorronia.higoTrade.net.http.bean.ResponseMemberRightBean;
import com.lorronia.higoTrade.net.http.bean.ResponseRankBean;
import com.lorronia.higoTrade.net.http.bean.TransCommonBalanceQueryReponseBean;
import com.lorronia.higoTrade.net.http.bean.TransCommonPropertyReponseBean;
import com.lorronia.higoTrade.net.http.bean.TransCommonVirtualBalanceQueryRequestBean;
import com.lorronia.higoTrade.net.http.bean.TransCommonVirtualBalanceQueryResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransHistoryRequestBean;
import com.lorronia.higoTrade.net.http.bean.TransInitiateRequestBean;
import com.lorronia.higoTrade.net.http.bean.TransVirtualInitiateRequestBean;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * The backend's endpoints, one static method each (the answer's type is registered with
 * HttpRequest.TYPES), and the window, format and version helpers the screens share.
 */
public class ApiClient {

    /**
     * Every path below is appended to this base; HttpRequest.route may still replace its scheme,
     * host and port when the broker.origin property is set.
     */
    public static final String HOST = "https://api.broker.example";

    static {
        // Registered without bean(), so the version answer is parsed straight into
        // ResponseAndroidVersion, and the callback gets no ResponseBean code or message around it.
        HttpRequest.TYPES.put("/app/common/android/version", com.lorronia.higoTrade.net.http.bean.ResponseAndroidVersion.class);
        // List answers are built with TypeToken.getParameterized so that Gson fills a List of
        // LeverageAssetBean; a raw List.class would leave the elements as generic maps.
        HttpRequest.TYPES.put("/contract/leverage/config", HttpRequest.bean(com.google.gson.reflect.TypeToken.getParameterized(java.util.List.class, com.lorronia.higoTrade.net.http.bean.leverage.LeverageAssetBean.class).getType()));
        HttpRequest.TYPES.put("/contract/leverage/balance", HttpRequest.bean(com.lorronia.higoTrade.net.http.bean.leverage.LeverageAccountBalanceBean.class));
        HttpRequest.TYPES.put("/contract/leverage/trade/records", HttpRequest.bean(com.lorronia.higoTrade.net.http.bean.leverage.ResponseLeverageList.class));
        HttpRequest.TYPES.put("/contract/leverage/trade/add", HttpRequest.bean(com.lorronia.higoTrade.net.http.bean.leverage.ResponseLeverageOrder.class));
        HttpRequest.TYPES.put("/contract/leverage/trade/result", HttpRequest.bean(com.lorronia.higoTrade.net.http.bean.leverage.ResponseLeverageOrder.class));
        HttpRequest.TYPES.put("/app/common/feedback/list", HttpRequest.bean(com.lorronia.higoTrade.net.http.bean.TrasnFeedBackListResponseBean.class));
        HttpRequest.TYPES.put("/app/common/complaint/list", HttpRequest.bean(com.lorronia.higoTrade.net.http.bean.TrasnFeedBackListResponseBean.class));
        HttpRequest.TYPES.put("/app/common/service/support", HttpRequest.bean(com.lorronia.higoTrade.net.http.bean.TransCommonServiceSupportReponseBean.class));
        HttpRequest.TYPES.put("/app/common/troubleshoot", HttpRequest.bean(com.lorronia.higoTrade.net.http.bean.TransCommonTroubleShootReponseBean.class));
        // Keys must equal the request's encoded path exactly, because HttpRequest looks the type
        // up by that path alone. HOST adds no path of its own, so the string passed to post is the
        // key.
        HttpRequest.TYPES.put("/service/common/user/balance", HttpRequest.bean(TransCommonBalanceQueryReponseBean.class));
        HttpRequest.TYPES.put("/service/common/virtual/balance", HttpRequest.bean(TransCommonVirtualBalanceQueryResponseBean.class));
        HttpRequest.TYPES.put("/service/common/member/right", HttpRequest.bean(ResponseMemberRightBean.class));
        HttpRequest.TYPES.put("/service/common/property/list", HttpRequest.bean(TransCommonPropertyReponseBean.class));
        HttpRequest.TYPES.put("/service/common/rank", HttpRequest.bean(ResponseRankBean.class));
        HttpRequest.TYPES.put("/service/transaction/virtual/initiate", HttpRequest.bean(com.lorronia.higoTrade.net.http.bean.TransInitiateResponseBean.class));
        HttpRequest.TYPES.put("/service/transaction/initiate", HttpRequest.bean(com.lorronia.higoTrade.net.http.bean.TransInitiateResponseBean.class));
        HttpRequest.TYPES.put("/service/transaction/result/single", HttpRequest.bean(com.lorronia.higoTrade.net.http.bean.TransInitiateResponseBean.class));
        HttpRequest.TYPES.put("/app/common/appAnnouncement", HttpRequest.bean(com.google.gson.reflect.TypeToken.getParameterized(java.util.List.class, String.class).getType()));
        HttpRequest.TYPES.put("/app/common/user/sign/bouns", HttpRequest.bean(com.lorronia.higoTrade.net.http.bean.CalendarBean.class));
        HttpRequest.TYPES.put("/service/transaction/history", HttpRequest.bean(com.lorronia.higoTrade.net.http.bean.TransInitiateVirtualHistoryResponseBean.class));
        HttpRequest.TYPES.put("/service/transaction/virtual/history", HttpRequest.bean(com.lorronia.higoTrade.net.http.bean.TransInitiateVirtualHistoryResponseBean.class));
        // Both login paths share ResponseLoginBean, so LoginCallback's cast holds for either of
        // them.
        HttpRequest.TYPES.put("/service/common/user/login", HttpRequest.bean(com.lorronia.higoTrade.net.http.bean.ResponseLoginBean.class));
        HttpRequest.TYPES.put("/service/common/user/token/login", HttpRequest.bean(com.lorronia.higoTrade.net.http.bean.ResponseLoginBean.class));
        HttpRequest.TYPES.put("/service/common/activity/details", HttpRequest.bean(com.lorronia.higoTrade.net.http.bean.competition.ResponseCompetitionDetail.class));
        HttpRequest.TYPES.put("/service/common/user/register/bouns", HttpRequest.bean(com.lorronia.higoTrade.net.http.bean.ResponseRegisterBean.class));
        HttpRequest.TYPES.put("/app/recharge/user/info", HttpRequest.bean(com.lorronia.higoTrade.net.http.bean.TransGetUserInfoReponseBean.class));
        HttpRequest.TYPES.put("/app/common/allVipConfig", HttpRequest.bean(com.google.gson.reflect.TypeToken.getParameterized(java.util.List.class, com.lorronia.higoTrade.net.http.bean.ResponseMemberAllBean.class).getType()));
        HttpRequest.TYPES.put("/app/recharge/channel", HttpRequest.bean(com.lorronia.higoTrade.net.http.bean.TransPaymentChannelResponseBean.class));
        HttpRequest.TYPES.put("/app/recharge/interval", HttpRequest.bean(com.lorronia.higoTrade.net.http.bean.TransRechageIntervalResponseBean.class));
        HttpRequest.TYPES.put("/app/recharge/pay", HttpRequest.bean(com.lorronia.higoTrade.net.http.bean.ResponsePayBean.class));
        HttpRequest.TYPES.put("/app/recharge/trade/add", HttpRequest.bean(com.lorronia.higoTrade.net.http.bean.TransRechargeTradeaddResponse.class));
        HttpRequest.TYPES.put("/app/recharge/result", HttpRequest.bean(com.lorronia.higoTrade.net.http.bean.ResponsePayResultBean.class));
        HttpRequest.TYPES.put("/app/recharge/history", HttpRequest.bean(com.lorronia.higoTrade.net.http.bean.TransRechargeHistoryResponseBean.class));
        HttpRequest.TYPES.put("/app/withdraw/cardinfo", HttpRequest.bean(com.lorronia.higoTrade.net.http.bean.TransWithdrawCardInfoReponse.class));
        HttpRequest.TYPES.put("/app/withdraw/history", HttpRequest.bean(com.lorronia.higoTrade.net.http.bean.TransWithdrawHistoryReponse.class));
        HttpRequest.TYPES.put("/app/common/bonus/record", HttpRequest.bean(com.lorronia.higoTrade.net.http.bean.ResponseMoneyListBean.class));
        // The /api and /app sign-bonus paths both parse to CalendarBean. requestSign below posts
        // to a different path, which is not listed.
        HttpRequest.TYPES.put("/api/common/user/sign/bouns", HttpRequest.bean(com.lorronia.higoTrade.net.http.bean.CalendarBean.class));
        HttpRequest.TYPES.put("/api/common/fakenews", HttpRequest.bean(com.lorronia.higoTrade.net.http.bean.ResponseActivityInfo.class));
        // Shares ResponseCompetitionDetail with the /service activity-details path registered
        // above.
        HttpRequest.TYPES.put("/app/common/activity/details", HttpRequest.bean(com.lorronia.higoTrade.net.http.bean.competition.ResponseCompetitionDetail.class));
        HttpRequest.TYPES.put("/service/common/user/share", HttpRequest.bean(com.lorronia.higoTrade.net.http.bean.ResponseShareBean.class));
        HttpRequest.TYPES.put("/service/common/user/share/list", HttpRequest.bean(com.lorronia.higoTrade.net.http.bean.ResponseShareListBean.class));
    }

    /** POSTs body (as JSON; "" when null) to HOST + path. */
    public static void post(String path, Object body, JsonCallback callback) {
        // A fresh builder on each call, so no url or body carries over between requests.
        HttpRequest.RequestBuilder builder = Analytics.newRequest();
        builder.url = HOST + path;
        // The null check sends an empty body rather than Gson's text "null".
        builder.body = body == null ? "" : HttpRequest.gson.toJson(body);
        // Returns at once. The callback runs later on OkHttp's worker thread, which is why the
        // screen callbacks post view changes with runOnUiThread.
        builder.execute(callback);
    }

    public static void queryBalance(JsonCallback callback) {
        // There is no request bean here, so an empty body is sent.
        post("/service/common/user/balance", null, callback);
    }

    public static void queryVirtualBalance(TransCommonVirtualBalanceQueryRequestBean bean, JsonCallback callback) {
        post("/service/common/virtual/balance", bean, callback);
    }

    public static void queryMemberRights(JsonCallback callback) {
        // The reply parses to a ResponseBean of ResponseMemberRightBean, the type that
        // UserCenterVipUpdater casts to.
        post("/service/common/member/right", null, callback);
    }

    /** The version check of the splash screen; answers a bare ResponseAndroidVersion. */
    public static void checkVersion(com.lorronia.higoTrade.net.http.bean.RequestAndroidVersion bean, JsonCallback callback) {
        post("/app/common/android/version", bean, callback);
    }

    public static void queryAssets(JsonCallback callback) {
        post("/service/common/property/list", null, callback);
    }

    public static void initiateTrade(TransInitiateRequestBean bean, JsonCallback callback) {
        // The real and virtual initiate paths answer the same TransInitiateResponseBean, so one
        // handler can read either reply.
        post("/service/transaction/initiate", bean, callback);
    }

    public static void initiateVirtualTrade(TransVirtualInitiateRequestBean bean, JsonCallback callback) {
        post("/service/transaction/virtual/initiate", bean, callback);
    }

    /** The logged-in user's trades: bidType 0 active, 1 finished. */
    public static void getHistory(TransHistoryRequestBean bean, JsonCallback callback) {
        // Both history paths parse to TransInitiateVirtualHistoryResponseBean, including this
        // non-virtual one.
        post("/service/transaction/history", bean, callback);
    }

    /** A guest's trades, by its virtual id: bidType 0 active, 1 finished. */
    public static void getVirtualHistory(com.lorronia.higoTrade.net.http.bean.TransInitiateVirtualHistoryRequestBean bean, JsonCallback callback) {
        post("/service/transaction/virtual/history", bean, callback);
    }

    /** Opens a session (a cookie) for the account. */
    public static void login(com.lorronia.higoTrade.net.http.bean.LoginRequestBean bean, JsonCallback callback) {
        // The session cookie this sets is kept by HttpRequest's shared client for every later call
        // in the process.
        post("/service/common/user/login", bean, callback);
    }

    /** Opens a session for the account behind a Google or Facebook token. */
    public static void loginByToken(com.lorronia.higoTrade.net.http.bean.RequestGoogleBean bean, JsonCallback callback) {
        post("/service/common/user/token/login", bean, callback);
    }

    public static void register(com.lorronia.higoTrade.net.http.bean.RegisterRequestBean bean, JsonCallback callback) {
        // This path is not listed in TYPES, so the reply is parsed as a plain ResponseBean with no
        // typed data.
        post("/service/common/user/register", bean, callback);
    }

    /** Changes the logged-in user's password. */
    public static void modifyPassword(com.lorronia.higoTrade.net.http.bean.ModifyRequestBean bean, JsonCallback callback) {
        // Also not listed in TYPES, so the callback gets a plain ResponseBean.
        post("/service/common/user/password/modify", bean, callback);
    }

    /** type 1 this period's ranking, 2 the last period's. */
    public static void queryRank(RequestRankBean bean, JsonCallback callback) {
        post("/service/common/rank", bean, callback);
    }

    /** Claims the day's check-in reward. */
    public static void requestSign(RequestSignBean bean, JsonCallback callback) {
        // Not listed in TYPES, unlike the sign-bonus paths registered above, so the reply is a
        // plain ResponseBean.
        post("/service/common/user/sign/receive", bean, callback);
    }

    /** The invite rates, the user's invite code and what the invited friends have earned the user. */
    public static void queryShareInfo(JsonCallback callback) {
        post("/service/common/user/share", null, callback);
    }

    /** One page of the friends the user invited. */
    public static void queryShareList(com.lorronia.higoTrade.net.http.bean.RequestShareListBean bean, JsonCallback callback) {
        post("/service/common/user/share/list", bean, callback);
    }

    public static void reportSocketError(RequestSocketBean bean, JsonCallback callback) {
        // Not listed in TYPES, so the reply parses as a plain ResponseBean.
        post("/service/common/socket/error", bean, callback);
    }

    /** Marks the reply to a feedback or complaint message read (it no longer counts in the balance answer's badges). */
    public static void markRead(com.lorronia.higoTrade.net.http.bean.RequestReadBean bean, JsonCallback callback) {
        // Not listed in TYPES either.
        post("/app/common/message/read", bean, callback);
    }

    /** One page of the user's feedback messages. */
    public static void queryFeedbackList(com.lorronia.higoTrade.net.http.bean.RequestFeedBackListBean bean, JsonCallback callback) {
        // Feedback and complaint lists share one request type and one answer type,
        // TrasnFeedBackListResponseBean.
        post("/app/common/feedback/list", bean, callback);
    }

    /** One page of the user's complaints. */
    public static void queryComplaintList(com.lorronia.higoTrade.net.http.bean.RequestFeedBackListBean bean, JsonCallback callback) {
        post("/app/common/complaint/list", bean, callback);
    }

    /** The customer service e-mail and phone. */
    public static void queryServiceSupport(JsonCallback callback) {
        post("/app/common/service/support", null, callback);
    }

    /** The FAQ: trade, deposit and withdraw questions with their answers. */
    public static void queryTroubleShoot(JsonCallback callback) {
        post("/app/common/troubleshoot", null, callback);
    }

    /** The user's kept name, mobile and email (saved by POST /app/recharge/bind/info). */
    public static void queryUserInfo(JsonCallback callback) {
        post("/app/recharge/user/info", null, callback);
    }

    /** The payment channels a deposit can go through. */
    public static void queryPaymentChannels(JsonCallback callback) {
        post("/app/recharge/channel", null, callback);
    }

    /** The deposit limits, the amounts offered and the bonus tiers. */
    public static void queryDepositInterval(JsonCallback callback) {
        post("/app/recharge/interval", null, callback);
    }

    /** Creates a deposit order and answers how to pay it (ResponsePayBean.gotoFlag). */
    public static void pay(com.lorronia.higoTrade.net.http.bean.RequestPayBean bean, JsonCallback callback) {
        post("/app/recharge/pay", bean, callback);
    }

    /** Creates a deposit order paid through Razorpay Checkout. */
    public static void addRechargeTrade(com.lorronia.higoTrade.net.http.bean.TransRechargeTradeaddResquest bean, JsonCallback callback) {
        // Parses to TransRechargeTradeaddResponse, a different type from pay's ResponsePayBean.
        post("/app/recharge/trade/add", bean, callback);
    }

    /** The status of a deposit order: 0 unpaid, 1 paid, 2 failed. */
    public static void queryPayResult(com.lorronia.higoTrade.net.http.bean.RequestPayResultBean bean, JsonCallback callback) {
        post("/app/recharge/result", bean, callback);
    }

    /** One page of the user's deposits. */
    public static void queryDepositHistory(com.lorronia.higoTrade.net.http.bean.RequestMoneyListBean bean, JsonCallback callback) {
        // Deposit and withdrawal history take the same RequestMoneyListBean but parse to different
        // answer types.
        post("/app/recharge/history", bean, callback);
    }

    /** One page of the user's withdrawals. */
    public static void queryWithdrawHistory(com.lorronia.higoTrade.net.http.bean.RequestMoneyListBean bean, JsonCallback callback) {
        post("/app/withdraw/history", bean, callback);
    }

    /** The bank card, balances and limits of a withdrawal. */
    public static void queryWithdrawCardInfo(JsonCallback callback) {
        post("/app/withdraw/cardinfo", null, callback);
    }

    /** Withdraws from the real balance to the card. */
    public static void withdraw(com.lorronia.higoTrade.net.http.bean.TransWithdrawTradeAddRequestBean bean, JsonCallback callback) {
        // Not listed in TYPES, unlike withdraw history and card info, so the reply is a plain
        // ResponseBean.
        post("/app/withdraw/trade/add", bean, callback);
    }

    /** Saves the bank card withdrawals go to. */
    public static void saveBankCard(com.lorronia.higoTrade.net.http.bean.RequestBankCardBean bean, JsonCallback callback) {
        // Not listed in TYPES, so the reply is a plain ResponseBean as well.
        post("/app/withdraw/card/save", bean, callback);
    }

    /** One page (ten) of the bonus account's money records. */
    public static void queryMoneyList(com.lorronia.higoTrade.net.http.bean.RequestMoneyListBean bean, JsonCallback callback) {
        // Takes the same RequestMoneyListBean as the history calls and answers a
        // ResponseMoneyListBean.
        post("/app/common/bonus/record", bean, callback);
    }

    /** The channel the app reports itself under. */
    public static String getChannelCode() {
        // A fixed value; no device or build data goes into it.
        return "android";
    }

    /** The order body as the leverage endpoints take it: Base64 of the JSON text. */
    public static String encrypt(String json) throws Exception {
        // NO_WRAP keeps the output on one line, where the default flag would break it every 76
        // characters. UTF-8 is named so that non-ASCII text encodes the same on every device. For
        // example, "{}" becomes "e30=".
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** Dims (0.4) or restores (1) the activity's window behind a popup. */
    public static void setBackgroundAlpha(float alpha, Activity activity) {
        // The window's attributes are changed and then written back, because editing the returned
        // object alone does not update the shown window. Alpha 1 is fully opaque.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    public static int getScreenWidth(Context context) {
        // The current display width in pixels, so it changes with rotation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** target's bounds in root's coordinates. */
    public static Rect getViewRect(View root, View target) {
        Rect rect = new Rect();
        // getDrawingRect gives target's bounds in its own coordinates, scroll included, and
        // offsetDescendantRectToMyCoords shifts them through every parent up to root.
        target.getDrawingRect(rect);
        ((ViewGroup) root).offsetDescendantRectToMyCoords(target, rect);
        return rect;
    }

    /** The loading dialog the base screens show while a request runs. */
    public static Dialog createLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context);
        // A bare ProgressBar with no text. The dialog is returned unshown, so the caller must call
        // show and dismiss.
        dialog.setContentView(new ProgressBar(context));
        // Not cancelable, so neither the back key nor an outside touch closes it; only the
        // caller's dismiss does.
        dialog.setCancelable(false);
        return dialog;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flags 0 ask for the basic PackageInfo only. A lookup that fails falls to the catch
            // below, which the two getters turn into "" and 0.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** "yyyy-MM-dd HH:mm:ss" → the date part. */
    public static String formatDate(String time) {
        // Keeps the first space-separated field. Text with no space comes back whole, and null
        // gives "".
        return time == null ? "" : time.split(" ")[0];
    }

    /** "yyyy-MM-dd HH:mm:ss" → the time part. */
    public static String formatTime(String time) {
        String[] parts = time == null ? new String[0] : time.split(" ");
        // Text without a space, or null, gives "". Only the second field is kept, so anything
        // after a further space is dropped.
        return parts.length > 1 ? parts[1] : "";
    }

    /** An amount in hundredths, with two decimals. */
    public static String formatAmount(double hundredths) {
        // Locale.US fixes the decimal point whatever the device locale; 12345 gives "123.45" and 5
        // gives "0.05".
        return String.format(Locale.US, "%.2f", hundredths / 100.0);
    }

    /** An account or phone with its middle hidden: 9876543210 → 987****210. */
    public static String maskAccount(String account) {
        // Six characters or fewer come back unchanged, and null is returned as null. Seven
        // characters such as "1234567" give "123****567".
        if (account == null || account.length() <= 6) {
            return account;
        }
        return account.substring(0, 3) + "****" + account.substring(account.length() - 3);
    }

    public static boolean isValidPhone(String phone) {
        // matches needs the whole string to be exactly ten digits, so spaces, a leading + or a
        // country code all fail.
        return phone != null && phone.matches("\\d{10}");
    }
}
