/*
 * Memoizes the ArrayMap hash code and recomputes it lazily on the next hashCode call. Any write
 * through put, putAll, setValueAt, removeAt or clear first resets the cache to zero.
 */
package app.io;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

// Caches hashCode() and clears the cache on every change.
public final class HashCacheMap<K, V> extends ArrayMap<K, V> {
    public int cachedHash = 0;

    @Override
    public V setValueAt(int i, V v) {
        this.cachedHash = 0;
        return super.setValueAt(i, v);
    }

    @Override
    public void clear() {
        this.cachedHash = 0;
        super.clear();
    }

    @Override
    public int hashCode() {
        // Zero also means "not computed", so a map whose real hash is zero, such as an empty one,
        // recomputes on every call.
        if (this.cachedHash == 0) {
            this.cachedHash = super.hashCode();
        }
        return this.cachedHash;
    }

    @Override
    public void putAll(SimpleArrayMap<? extends K, ? extends V> map) {
        this.cachedHash = 0;
        super.putAll(map);
    }

    @Override
    public V removeAt(int i) {
        this.cachedHash = 0;
        return super.removeAt(i);
    }

    @Override
    public V put(K k, V v) {
        this.cachedHash = 0;
        return super.put(k, v);
    }
}
