package app.codec;

import java.util.List;

/**
 * Guava's ListMultimap under the name the copies in app/codec use (ListMultimapBase, BarcodeDetectorImpl); its
 * get is implemented under the name getList.
 */
public interface ListMultimap<K, V> extends Multimap<K, V> {

    /** The values stored under key, as a live list view (empty for an absent key). */
    List<V> getList(Object key);

    /** Guava's name for getList, which BarcodeDetectorImpl calls. */
    default List<V> get(Object key) {
        return getList(key);
    }
}
