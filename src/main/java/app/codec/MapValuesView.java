/*
 * Live collection view of a map's values. Reads and clear delegate to the backing map, and
 * iteration wraps the map's entry iterator in a ValueIterator. remove, removeAll and retainAll
 * first try AbstractCollection's iterator-based versions, then fall back to key-based removal on
 * the map when the iterator throws UnsupportedOperationException.
 */
package app.codec;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.CheckForNull;

/** An implementation of {@link Map#values}. */
public final class MapValuesView<K, V> extends AbstractCollection<V> {
    public final Map<K, V> map;

    public MapValuesView(Map<K, V> map) {
        this.map = map;
    }

    @Override
    public final void clear() {
        map.clear();
    }

    @Override
    public final boolean contains(@CheckForNull Object o) {
        return map.containsValue(o);
    }

    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public final Iterator<V> iterator() {
        Iterator<Map.Entry<K, V>> entryIterator = map.entrySet().iterator();
        return new ValueIterator(entryIterator);
    }

    @Override
    public final boolean remove(@CheckForNull Object o) {
        try {
            // AbstractCollection.remove walks iterator() and deletes through it; the catch covers
            // iterators that cannot remove.
            return super.remove(o);
        } catch (UnsupportedOperationException e) {
            for (Map.Entry<K, V> entry : map.entrySet()) {
                if (ObjectEquality.equal(o, entry.getValue())) {
                    // Only the first matching entry is removed and the loop returns at once, so
                    // iteration never continues after the map changed; with {a=1, b=1}, remove(1)
                    // leaves one entry.
                    map.remove(entry.getKey());
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final boolean removeAll(Collection<?> c) {
        Objects.requireNonNull(c);
        try {
            return super.removeAll(c);
        } catch (UnsupportedOperationException ignored) {
            // if the iterators don't support remove
            Set<K> toRemove = new HashSet<>();
            // Keys are gathered first and dropped afterwards through keySet, so the map is not
            // changed mid-iteration; unlike remove, every matching entry goes, so c={1} removes
            // both a and b.
            for (Map.Entry<K, V> entry : map.entrySet()) {
                if (c.contains(entry.getValue())) {
                    toRemove.add(entry.getKey());
                }
            }
            return map.keySet().removeAll(toRemove);
        }
    }

    @Override
    public final boolean retainAll(Collection<?> c) {
        Objects.requireNonNull(c);
        try {
            return super.retainAll(c);
        } catch (UnsupportedOperationException ignored) {
            // if the iterators don't support remove
            Set<K> toRetain = new HashSet<>();
            // Keys whose values appear in c are kept; keySet().retainAll drops every other entry
            // and reports whether any went.
            for (Map.Entry<K, V> entry : map.entrySet()) {
                if (c.contains(entry.getValue())) {
                    toRetain.add(entry.getKey());
                }
            }
            return map.keySet().retainAll(toRetain);
        }
    }

    @Override
    public final int size() {
        return map.size();
    }
}
