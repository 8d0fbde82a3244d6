package app.me.callback;

import c.c.a.session.LoginListener;

/**
 * Holds the runnable that created it. It is passed to ServiceFeedbackAdapter as its listener.
 */
public class ServiceCallback implements LoginListener {
    public final FeedBackServiceRunnable runnable;
    /** The same runnable, under the name the read-mark callbacks use. */
    public final FeedBackServiceRunnable outer;

    public ServiceCallback(FeedBackServiceRunnable runnable) {
        this.runnable = runnable;
        this.outer = runnable;
    }
}
