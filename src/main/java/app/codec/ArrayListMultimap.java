/*
 * Multimap that keeps each key's values in an ArrayList with initial capacity 3, over a new
 * BackingMap.
 */
package app.codec;

import java.util.ArrayList;
import java.util.Collection;

public final class ArrayListMultimap<K, V> extends ListMultimapBase<K, V> {

    public ArrayListMultimap() {
        super(new BackingMap());
    }

    @Override
    public final Collection createCollection() {
        return new ArrayList(3);
    }
}
