package app.codec;

import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

/**
 * Guava's AbstractMapBasedMultimap.AsMap.AsMapEntries under the name ViewCachingMap uses: the entries of an
 * AsMapView, each key with a live view of its values (Guava's Maps.immutableEntry). Removing an entry drops the
 * key and its values from the multimap.
 */
public final class EntrySetView<K, V> extends AsMapEntrySet<K, V> {

    public EntrySetView(AsMapView<K, V> map) {
        super(map);
    }

    @Override
    public Iterator<Map.Entry<K, Collection<V>>> iterator() {
        final Iterator<Map.Entry<K, Collection<V>>> entries = map.map.entrySet().iterator();
        final CollectionParent<K, V> multimap = map.keys;
        return new Iterator<Map.Entry<K, Collection<V>>>() {
            @CheckForNull Collection<V> collection;

            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Map.Entry<K, Collection<V>> next() {
                Map.Entry<K, Collection<V>> entry = entries.next();
                collection = entry.getValue();
                K key = entry.getKey();
                return Maps.immutableEntry(key, multimap.wrapCollection(key, collection));
            }

            @Override
            public void remove() {
                // With no next() since the last remove(), this throws an IllegalStateException
                // with no message, while Guava's AsMapIterator throws one whose message names the
                // missing next() call.
                if (collection == null) {
                    throw new IllegalStateException();
                }
                entries.remove();
                multimap.size -= collection.size();
                collection.clear();
                collection = null;
            }
        };
    }

    @Override
    public boolean contains(@CheckForNull Object o) {
        try {
            return map.map.entrySet().contains(o);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }
}
