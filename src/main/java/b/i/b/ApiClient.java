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

import com.google.gson.Gson;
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
import com.lorronia.higoTrade.net.http.bean.TransVirtualInitiateReponseBean;
import com.lorronia.higoTrade.net.http.bean.TransVirtualInitiateRequestBean;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * The backend's endpoints, one static method each (the answer's type is registered with
 * HttpRequest.TYPES), and the window, format and version helpers the screens share.
 */
public class ApiClient {

    public static final String HOST = "https://api.broker.example";
    public static final Gson gson = new Gson();

    static {
        HttpRequest.TYPES.put("/service/common/user/balance", HttpRequest.bean(TransCommonBalanceQueryReponseBean.class));
        HttpRequest.TYPES.put("/service/common/virtual/balance", HttpRequest.bean(TransCommonVirtualBalanceQueryResponseBean.class));
        HttpRequest.TYPES.put("/service/common/member/right", HttpRequest.bean(ResponseMemberRightBean.class));
        HttpRequest.TYPES.put("/service/common/property/list", HttpRequest.bean(TransCommonPropertyReponseBean.class));
        HttpRequest.TYPES.put("/service/common/rank", HttpRequest.bean(ResponseRankBean.class));
        HttpRequest.TYPES.put("/service/transaction/virtual/initiate", HttpRequest.bean(TransVirtualInitiateReponseBean.class));
    }

    /** POSTs body (as JSON; "" when null) to HOST + path. */
    public static void post(String path, Object body, JsonCallback callback) {
        HttpRequest.RequestBuilder builder = Analytics.newRequest();
        builder.url = HOST + path;
        builder.body = body == null ? "" : gson.toJson(body);
        builder.execute(callback);
    }

    public static void queryBalance(JsonCallback callback) {
        post("/service/common/user/balance", null, callback);
    }

    public static void queryVirtualBalance(TransCommonVirtualBalanceQueryRequestBean bean, JsonCallback callback) {
        post("/service/common/virtual/balance", bean, callback);
    }

    public static void queryMemberRights(JsonCallback callback) {
        post("/service/common/member/right", null, callback);
    }

    public static void queryAssets(JsonCallback callback) {
        post("/service/common/property/list", null, callback);
    }

    public static void initiateTrade(TransInitiateRequestBean bean, JsonCallback callback) {
        post("/service/transaction/initiate", bean, callback);
    }

    public static void initiateVirtualTrade(TransVirtualInitiateRequestBean bean, JsonCallback callback) {
        post("/service/transaction/virtual/initiate", bean, callback);
    }

    /** The logged-in user's trades: bidType 0 active, 1 finished. */
    public static void getHistory(TransHistoryRequestBean bean, JsonCallback callback) {
        post("/service/transaction/history", bean, callback);
    }

    /** type 1 this period's ranking, 2 the last period's. */
    public static void queryRank(RequestRankBean bean, JsonCallback callback) {
        post("/service/common/rank", bean, callback);
    }

    /** Claims the day's check-in reward. */
    public static void requestSign(RequestSignBean bean, JsonCallback callback) {
        post("/service/common/user/sign/receive", bean, callback);
    }

    public static void reportSocketError(RequestSocketBean bean, JsonCallback callback) {
        post("/service/common/socket/error", bean, callback);
    }

    /** The channel the app reports itself under. */
    public static String getChannelCode() {
        return "android";
    }

    /** The order body as the leverage endpoints take it: Base64 of the JSON text. */
    public static String encrypt(String json) throws Exception {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** Dims (0.4) or restores (1) the activity's window behind a popup. */
    public static void setBackgroundAlpha(float alpha, Activity activity) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** target's bounds in root's coordinates. */
    public static Rect getViewRect(View root, View target) {
        Rect rect = new Rect();
        target.getDrawingRect(rect);
        ((ViewGroup) root).offsetDescendantRectToMyCoords(target, rect);
        return rect;
    }

    /** The loading dialog the base screens show while a request runs. */
    public static Dialog createLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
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
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** "yyyy-MM-dd HH:mm:ss" → the date part. */
    public static String formatDate(String time) {
        return time == null ? "" : time.split(" ")[0];
    }

    /** "yyyy-MM-dd HH:mm:ss" → the time part. */
    public static String formatTime(String time) {
        String[] parts = time == null ? new String[0] : time.split(" ");
        return parts.length > 1 ? parts[1] : "";
    }

    /** An amount in hundredths, with two decimals. */
    public static String formatAmount(double hundredths) {
        return String.format(Locale.US, "%.2f", hundredths / 100.0);
    }

    /** An account or phone with its middle hidden: 9876543210 → 987****210. */
    public static String maskAccount(String account) {
        if (account == null || account.length() <= 6) {
            return account;
        }
        return account.substring(0, 3) + "****" + account.substring(account.length() - 3);
    }

    public static boolean isValidPhone(String phone) {
        return phone != null && phone.matches("\\d{10}");
    }
}
