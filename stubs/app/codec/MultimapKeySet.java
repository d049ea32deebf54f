package app.codec;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

/**
 * Guava's AbstractMapBasedMultimap.KeySet under the name AbstractMultimap uses: the multimap's keys; removing a
 * key through the iterator drops its values and lowers the multimap's value count.
 */
public final class MultimapKeySet<K, V> extends MapKeySet<K, Collection<V>> {

    public final CollectionParent<K, V> multimap;

    public MultimapKeySet(CollectionParent<K, V> multimap, Map<K, Collection<V>> map) {
        super(map);
        this.multimap = multimap;
    }

    /**
     * Unlike Guava's KeySet, which also overrides remove(Object) to clear a key's values and lower
     * the value count, this stub overrides only iterator.
     */
    @Override
    public Iterator<K> iterator() {
        final Iterator<Map.Entry<K, Collection<V>>> entries = map.entrySet().iterator();
        return new Iterator<K>() {
            @CheckForNull Map.Entry<K, Collection<V>> entry;

            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public K next() {
                entry = entries.next();
                return entry.getKey();
            }

            @Override
            public void remove() {
                if (entry == null) {
                    throw new IllegalStateException();
                }
                Collection<V> collection = entry.getValue();
                entries.remove();
                multimap.size -= collection.size();
                collection.clear();
                entry = null;
            }
        };
    }
}
