package app.codec;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Guava's AbstractMapBasedMultimap.AsMap under the name the copies in app/codec use (AbstractMultimap.asMap,
 * ViewCachingMap, MapEntrySet): a live map view of a multimap, each key to a view of its values; its entry set
 * is the EntrySetView that ViewCachingMap makes.
 */
public final class AsMapView<K, V> extends ViewCachingMap<K, Collection<V>> {

    /**
     * The multimap this view belongs to. Named after its one use: MapEntrySet retains keys through
     * keys.keySet(), the multimap's key view.
     */
    public final CollectionParent<K, V> keys;

    /** The multimap's key to collection map, which this view shows. */
    public final Map<K, Collection<V>> map;

    public AsMapView(CollectionParent<K, V> multimap, Map<K, Collection<V>> map) {
        this.keys = multimap;
        this.map = map;
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public void clear() {
        // Through the entry iterator, which keeps the multimap's value count.
        Iterator<Entry<K, Collection<V>>> entries = entrySet().iterator();
        while (entries.hasNext()) {
            entries.next();
            entries.remove();
        }
    }
}
