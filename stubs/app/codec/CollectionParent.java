package app.codec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * Guava's AbstractMapBasedMultimap (package-private there) under the name the copies in app/codec use, written
 * from its callers: each key maps to a collection of values in map, and WrappedCollection views keep the value
 * count in size.
 */
public abstract class CollectionParent<K, V> extends AbstractMultimap<K, V> {

    public final Map<K, Collection<V>> map;

    /** The number of values, changed by put, the wrapped collections and their iterators. */
    public int size;

    public CollectionParent(Map<K, Collection<V>> map) {
        this.map = map;
    }

    /** A new, empty collection for one key's values; subclasses choose the kind (ArrayListMultimap: ArrayList). */
    public Collection<V> createCollection() {
        return new ArrayList<>();
    }

    /** A live view of collection, the values stored under key. */
    public Collection<V> wrapCollection(Object key, Collection<V> collection) {
        return new WrappedCollection(this, key, collection, null);
    }

    @Override
    public boolean put(K key, V value) {
        Collection<V> collection = map.get(key);
        if (collection == null) {
            collection = createCollection();
            if (!collection.add(value)) {
                return false;
            }
            map.put(key, collection);
        } else if (!collection.add(value)) {
            return false;
        }
        size++;
        return true;
    }
}
