/*
 * Builds object pools that create instances on demand and record whether a poolable instance is
 * currently pooled. ResettingPool wraps another Pools.Pool. acquire takes a pooled object, or
 * builds one with the Factory when the pool is empty, and marks it as out of the pool. release
 * marks the object as pooled, runs the Resetter and hands it back. createPool combines a
 * SynchronizedPool of the given size with the no-op EMPTY_RESETTER.
 */
package app.io.pool;

import android.util.Log;

import androidx.core.util.Pools;

import c.a.a.a.Analytics;

public final class FactoryPools {

    // Creates missing objects with the factory and runs the resetter on release.
    public static final class ResettingPool<T> implements Pools.Pool<T> {
        public final Factory<T> factory;
        public final Resetter<T> resetter;
        public final Pools.Pool<T> pool;

        @Override
        public boolean release(T t) {
            if (t instanceof Poolable) {
                ((StateHolder.State) ((Poolable) t).getStateHolder()).inPool = true;
            }
            // The resetter runs on every release, whether or not the inner pool has room to keep
            // the object.
            this.resetter.reset(t);
            return this.pool.release(t);
        }

        @Override
        public T acquire() {
            T t = this.pool.acquire();
            if (t == null) {
                t = this.factory.create();
                // Creation is logged only when verbose logging is enabled for the FactoryPools
                // tag.
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, Analytics.newBuilder("Created new ").append(t.getClass()).toString());
                }
            }
            // The inPool flag is cleared for pooled and newly created objects alike.
            if (t instanceof Poolable) {
                ((StateHolder.State) ((Poolable) t).getStateHolder()).inPool = false;
            }
            return t;
        }

        public ResettingPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }
    }

    public interface Factory<T> {
        T create();
    }

    public interface Poolable {
        StateHolder getStateHolder();
    }

    public interface Resetter<T> {
        void reset(T t);
    }

    public static final Resetter<Object> EMPTY_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(Object obj) {
        }
    };
    private static final String TAG = "FactoryPools";

    public static <T extends Poolable> Pools.Pool<T> createPool(int i, Factory<T> factory) {
        // The size is the maximum number of released objects the SynchronizedPool keeps; further
        // releases are not stored.
        return new ResettingPool(new Pools.SynchronizedPool(i), factory, EMPTY_RESETTER);
    }
}
