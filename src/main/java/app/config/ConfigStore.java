/*
 * Wraps one private SharedPreferences file behind a lazily created singleton, with typed get and
 * put helpers for booleans, ints and strings.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfigStore {

    public static ConfigStore instance = null;
    public static SharedPreferences preferences = null;

    /**
     * Only the first call's context is used; later contexts are ignored once instance exists.
     */
    public static ConfigStore getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigStore(context);
        }
        return instance;
    }

    public ConfigStore(Context context) {
        // preferences is static, so constructing any ConfigStore rebinds it for every instance,
        // the singleton included.
        preferences = context.getSharedPreferences("tsb_camera_config_sharepreferences", Context.MODE_PRIVATE);
    }



    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }
    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }
    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        // apply updates the in-memory values at once and writes to disk asynchronously, so a read
        // right after this call sees the new value.
        editor.apply();
    }
    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }
    public void putString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }
}
