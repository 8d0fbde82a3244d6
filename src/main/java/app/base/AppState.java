/*
 * Holds process-wide mutable settings and session data as public static fields that other classes
 * read and write directly. There are no accessors, no locking and no persistence, so the values
 * last only as long as the process.
 */
package app.base;

import app.trade.callback.KlinePeriod;

import com.lorronia.higoTrade.net.http.bean.TransCommonPropertyReponseBean;
import com.lorronia.higoTrade.net.http.bean.TransInitiateResponseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppState {

    public static boolean quickTrade = true;
    /**
     * The pending fields start as null, so readers must handle the unset case.
     */
    public static String pendingAmount = null;
    public static int platformType = 1;
    public static TransCommonPropertyReponseBean.assetList pendingAsset = null;
    public static KlinePeriod pendingTimeFrame = null;
    public static String gpsAdId = "gps_adid";

    /**
     * final fixes only the reference, so this list and the map below can still be filled and
     * cleared in place.
     */
    public static final List<TransInitiateResponseBean.trade> trades = new ArrayList<>();
    public static final Map<String, List<chart.data.marker.TimeDataPoint>> orderMarkers = new HashMap<>();

    public static String firebaseToken = "";
    public static List<String> appIds = new ArrayList<>();
    public static boolean stakeFundsCheck = false;
    public static int stakeFunds = 0;
    public static int allowThirdGG = 0;
    public static boolean depositPopupPending = true;
    public static boolean trackingEnabled = true;
    public static int allowThirdFB = 0;
    public static boolean extraFlag = true;
    /** The leverage order panel's "confirm orders" switch: on, put and call open the confirm popup first. */
    public static boolean confirmOrders = false;
}
