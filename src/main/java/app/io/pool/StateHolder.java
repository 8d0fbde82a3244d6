/*
 * Gives pooled objects a holder for their pool state. The flag is volatile, so a pool-membership
 * change made on one thread is seen on others.
 */
package app.io.pool;

/**
 * What a pooled object reports about itself through Poolable.getStateHolder(): State records
 * whether the object currently sits in its pool.
 */
public abstract class StateHolder {

    public static class State extends StateHolder {
        public volatile boolean inPool;
    }
}
