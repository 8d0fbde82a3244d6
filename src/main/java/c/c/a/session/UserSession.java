/*
 * Static helpers over the ConfigStore of BaseApplication.instance that read the login flag, user
 * name and user id and reset them at logout.
 */
package c.c.a.session;

import app.config.ConfigStore;

import com.lorronia.higoTrade.base.BaseApplication;
import com.google.gson.Gson;

public class UserSession {

    /**
     * Writes logged-out values rather than removing keys: isLogin false, userName and pwd empty,
     * userId 0, FristRecharge false and isChooseBonus true; afterwards isLoggedIn is false and
     * getUserId returns "0".
     */
    public static void clearSession() {
        ConfigStore.getInstance(BaseApplication.instance).putBoolean("FristRecharge",false);
        ConfigStore.getInstance(BaseApplication.instance).putBoolean("isLogin",false);
        ConfigStore.getInstance(BaseApplication.instance).putString("userName","");
        ConfigStore.getInstance(BaseApplication.instance).putString("pwd","");
        ConfigStore.getInstance(BaseApplication.instance).putInt("userId",0);
        ConfigStore.getInstance(BaseApplication.instance).putBoolean("isChooseBonus",true);
    }


    /**
     * False also when the key was never written.
     */
    public static boolean isLoggedIn() {
        return ConfigStore.getInstance(BaseApplication.instance).getBoolean("isLogin",false);
    }

    public static String getUserName() {
        return ConfigStore.getInstance(BaseApplication.instance).getString("userName","");
    }

    /** The id the server gave at login (stored as an int under "userId"), as text; "0" when logged out. */
    public static String getUserId() {
        return String.valueOf(ConfigStore.getInstance(BaseApplication.instance).getInt("userId",0));
    }

    /**
     * One Gson instance shared by callers instead of creating one per use.
     */
    public static final Gson gson = new Gson();
}
