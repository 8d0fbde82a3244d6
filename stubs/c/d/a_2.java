// Plain stand-in for one Facebook SDK internal (an access token), written for this project under the
// name that src/main/java/c/d/b_2.java uses: it has no content, so its JSON form f() is empty.
package c.d;

import org.json.JSONException;
import org.json.JSONObject;

public class a_2 {
    /**
     * Always returns an empty JSONObject, unlike a Facebook SDK access token, whose JSON form
     * carries the token string, its expiry and its permissions.
     */
    public JSONObject f() throws JSONException {
        return new JSONObject();
    }
}
