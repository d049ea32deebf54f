package app.codec;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

import javax.annotation.CheckForNull;

/** Abstract map that caches its entry set and values views. */
public abstract class ViewCachingMap<K, V> extends AbstractMap<K, V> {

    /** Returns the entry set view, creating it on first use. */
    @Override
    public final Set<Entry<K, V>> entrySet() {
        Set<Entry<K, V>> result = entrySetCache;
        // The cast requires the concrete map to be an AsMapView. Any other subclass fails with
        // ClassCastException on first use.
        return (result == null) ? (entrySetCache = new EntrySetView((AsMapView) this)) : result;
    }

    // Views created on first use and reused afterwards.

    @CheckForNull
    public transient Set<Entry<K, V>> entrySetCache;

    /**
     * Not serialized; after deserialization both views are rebuilt on the first call.
     */
    @CheckForNull
    public transient Collection<V> valuesCache;

    /** Returns the values view, creating it on first use. */
    @Override
    public final Collection<V> values() {
        Collection<V> result = valuesCache;
        return (result == null) ? (valuesCache = new MapValuesView<>(this)) : result;
    }

}
