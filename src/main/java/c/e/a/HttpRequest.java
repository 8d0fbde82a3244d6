/*
 * Sends every request through one shared OkHttp client, whose in-memory cookie store keeps the
 * server's session. Each reply body is parsed with Gson into the type TYPES holds for the request
 * path. The result, or any failure, goes to the JsonCallback on OkHttp's worker thread. route lets
 * the broker.origin system property send all traffic to another origin.
 */
package c.e.a;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's HTTP layer over OkHttp: JSON bodies out, Gson-parsed answers back to a JsonCallback.
 * The server keeps the login session in a cookie.
 */
public class HttpRequest {

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    public static final OkHttpClient client = new OkHttpClient();
    public static final Gson gson = new Gson();

    /** The type each path answers with; a path not listed answers a ResponseBean of raw JSON. */
    public static final Map<String, Type> TYPES = new HashMap<>();

    static {
        // A null store makes CookieManager use its in-memory store, so cookies last only as long
        // as the process; ACCEPT_ALL keeps cookies from any host.
        client.setCookieHandler(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
    }

    /** The ResponseBean type whose data is {@code data}. */
    public static Type bean(Type data) {
        // For example, bean(X.class) gives ResponseBean<X>, which Gson needs in order to build the
        // data field as X.
        return TypeToken.getParameterized(ResponseBean.class, data).getType();
    }

    /**
     * With the system property broker.origin set (e.g. http://127.0.0.1:8088), the scheme, host
     * and port of {@code url} become the origin's (ws for a socket URL); otherwise url is kept.
     */
    public static String route(String url) {
        String origin = System.getProperty("broker.origin");
        if (origin == null || origin.isEmpty()) {
            return url;
        }
        URI u = URI.create(url);
        URI o = URI.create(origin);
        String scheme = u.getScheme().startsWith("ws") ? "ws" : o.getScheme();
        // Only the origin's authority replaces the URL's. The path and query are kept, and a
        // fragment is dropped.
        return scheme + "://" + o.getRawAuthority() + u.getRawPath() + (u.getRawQuery() == null ? "" : "?" + u.getRawQuery());
    }

    public static class RequestBuilder {
        public String url;
        public String body = "";

        /** POSTs body as JSON, asynchronously. */
        public void execute(JsonCallback callback) {
            send(new Request.Builder().url(route(url)).post(RequestBody.create(JSON, body == null ? "" : body)).build(), callback);
        }

        /** GETs url, asynchronously. */
        public void get(JsonCallback callback) {
            send(new Request.Builder().url(route(url)).get().build(), callback);
        }

        private void send(final Request request, final JsonCallback callback) {
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Request failed, IOException e) {
                    callback.onError(failed, e);
                }

                @Override
                public void onResponse(Response response) throws IOException {
                    Object answer;
                    try {
                        // The path is read after routing, which leaves it unchanged, and the query
                        // is not part of the key.
                        Type type = TYPES.get(request.httpUrl().encodedPath());
                        // Any HTTP status is parsed the same way; a body that cannot be read or
                        // parsed goes to onError instead.
                        answer = gson.fromJson(response.body().string(), type == null ? ResponseBean.class : type);
                    } catch (Exception e) {
                        callback.onError(request, e);
                        return;
                    }
                    // Called outside the try, so an exception thrown by the callback itself is not
                    // reported back as onError.
                    callback.onResponse(answer);
                }
            });
        }
    }
}
