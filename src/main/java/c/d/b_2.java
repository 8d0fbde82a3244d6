/*
 * Saves an access token in a private SharedPreferences file opened through the context in n.i;
 * method a serialises the token with f and stores the JSON text under a fixed key.
 */
package c.d;

import android.content.SharedPreferences;

import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public class b_2 {

    public final SharedPreferences a;
    public final a_2 b;

    public b_2() {
        HashSet<x> hashSet = n.a;
        c.d.k0.b0.e();
        SharedPreferences sharedPreferences = n.i.getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
        a_2 tokenStore = new a_2();
        this.a = sharedPreferences;
        this.b = tokenStore;
    }

    public void a(c.d.a_2 accessToken) {
        c.d.k0.b0.c(accessToken, "accessToken");
        try {
            JSONObject json = accessToken.f();
            // apply writes in the background; on a JSONException nothing is stored and the error
            // is dropped.
            this.a.edit().putString("com.facebook.AccessTokenManager.CachedAccessToken", json.toString()).apply();
        } catch (JSONException unused) {
        }
    }

    public static class a_2 {}
}
