/*
 * Base for list-valued multimaps that hands out each key's values as a wrapped list, choosing the
 * wrapper by RandomAccess.
 */
package app.codec;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

public class ListMultimapBase<K, V> extends CollectionParent<K, V> implements ListMultimap<K, V> {

    public ListMultimapBase(Map<K, Collection<V>> map) {
        super(map);
    }

    @Override
    public final List<V> getList(Object key) {
        Collection<V> collection = map.get(key);
        // For an absent key, a new collection from createCollection is wrapped; it is not put into
        // map here.
        if (collection == null) {
            collection = createCollection();
        }

        return (List<V>) wrapCollection(key, collection);
    }

    @Override
    public final Collection<V> wrapCollection(Object key, Collection<V> collection) {
        List<V> list = (List<V>) collection;
        // ArrayList implements RandomAccess, so ArrayListMultimap gets RandomAccessValues.
        return (list instanceof RandomAccess) ?
                new RandomAccessValues(this, key, list, null)
                : new WrappedList(this, key, list, null);
    }
}
