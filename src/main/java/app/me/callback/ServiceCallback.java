package app.me.callback;

import c.c.a.session.LoginListener;

/**
 * Holds the runnable that created it. It is passed to ServiceFeedbackAdapter as its listener.
 */
public class ServiceCallback implements LoginListener {
    public final FeedBackServiceRunnable runnable;

    public ServiceCallback(FeedBackServiceRunnable runnable) {
        this.runnable = runnable;
    }
}
