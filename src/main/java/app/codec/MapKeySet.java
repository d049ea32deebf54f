/*
 * Key-set view that answers contains, isEmpty and size straight from the wrapped map, which the
 * constructor rejects when null.
 */
package app.codec;

import java.util.Map;
import java.util.Objects;

import javax.annotation.CheckForNull;

public class MapKeySet<K, V> extends ImprovedAbstractSet<K> {

    public final Map<K, V> map;
    

    @Override
    public final boolean contains(@CheckForNull Object key) {
        return map.containsKey(key);
    }

    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public final int size() {
        return map.size();
    }

    public MapKeySet(Map<K, V> map) {
        Objects.requireNonNull(map);
        this.map = map;
    }

    
}
