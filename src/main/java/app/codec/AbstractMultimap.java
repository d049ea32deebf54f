/*
 * Base for multimaps that builds its key-set and map views lazily over the map field of
 * CollectionParent, and takes its equality, hash code and text form from the map view.
 */
package app.codec;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class AbstractMultimap<K, V> implements Multimap<K, V> {

    @CheckForNull public transient Set<K> keySetCache;
    @CheckForNull public transient Map<K, Collection<V>> asMapCache;

    @Override
    public final Map<K, Collection<V>> asMap() {
        Map<K, Collection<V>> map = asMapCache;
        // Casts this to CollectionParent, so a subclass that is not one fails here with
        // ClassCastException; the view is built on first call and then reused from the cache.
        return (map == null) ? (asMapCache = new AsMapView((CollectionParent) this, ((CollectionParent) this).map)) : map;
    }

    @Override
    public final Set<K> keySet() {
        Set<K> set = keySetCache;
        return (set == null) ? (keySetCache = new MultimapKeySet((CollectionParent) this, ((CollectionParent) this).map)) : set;
    }

    @Override
    public final boolean equals(@CheckForNull Object object) {
        return (object == this) || ((object instanceof Multimap) && asMap().equals(((Multimap<?, ?>) object).asMap()));
    }

    @Override
    public final int hashCode() {
        return asMap().hashCode();
    }

    @Override
    public final String toString() {
        return ((AsMapView) asMap()).map.toString();
    }
}
