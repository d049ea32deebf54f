package app.codec;

import java.util.Iterator;
import java.util.Map;

/**
 * Guava's Maps.valueIterator under the name MapValuesView uses: the values of an entry iterator; remove goes
 * to the entry iterator.
 */
public final class ValueIterator<K, V> implements Iterator<V> {

    public final Iterator<Map.Entry<K, V>> entries;

    public ValueIterator(Iterator<Map.Entry<K, V>> entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public V next() {
        return entries.next().getValue();
    }

    @Override
    public void remove() {
        entries.remove();
    }
}
