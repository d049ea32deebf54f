package app.codec;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Guava's Multimap under the name the collection copies in app/codec use, written from its callers
 * (AbstractMultimap, BarcodeDetectorImpl): only the members they call or override. It does not extend the real
 * com.google.common.collect.Multimap, which would make CollectionParent carry about fifteen members nobody calls.
 */
public interface Multimap<K, V> {

    /** Each key with the collection of its values, as a live view. */
    Map<K, Collection<V>> asMap();

    /** The distinct keys, as a live view. */
    Set<K> keySet();

    /** Stores value under key; returns whether the multimap changed. */
    boolean put(K key, V value);
}
