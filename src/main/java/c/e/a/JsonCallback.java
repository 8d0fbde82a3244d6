package c.e.a;

import com.squareup.okhttp.Request;

/**
 * Answer of an HTTP request made through {@link HttpRequest.RequestBuilder}. Both methods are
 * called on OkHttp's thread, not the UI thread.
 */
public abstract class JsonCallback {

    /** The parsed answer: a ResponseBean whose data has the endpoint's type (see HttpRequest). */
    public abstract void onResponse(Object response);

    /** The request failed, or its answer could not be read. */
    public abstract void onError(Request request, Exception e);
}
