package app.codec;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

/**
 * Guava's CompactHashMap (package-private there) under the name the copies in app/codec use (BaseIterator,
 * IndexedEntry, KeySetView, ArrayListMultimap), written from its callers. The entries sit densely in keys and
 * values, slots 0 to limit - 1, found through hash chains (HashUtil.smearHash); removing an entry moves the last
 * one into its slot. Once a chain grows past 9 entries (a hash flood) every entry moves into a LinkedHashMap,
 * which delegateOrNull then returns, until clear.
 */
public final class BackingMap<K, V> extends AbstractMap<K, V> {

    /** What removeEntry returns for an absent key, so that a key mapped to null is told apart. */
    public static final Object NOT_FOUND = new Object();

    private static final int MAX_CHAIN = 9;

    public Object[] keys;
    public Object[] values;

    /** The number of entries; they fill slots 0 to limit - 1. */
    public int limit;

    /** Raised by 32 on each structural change; BaseIterator.remove relies on that step. */
    public int modCount;

    /** Smeared hash of each entry. */
    private int[] hashes;

    /** Next entry in the same chain, -1 at its end. */
    private int[] next;

    /** First entry of each chain, -1 for none; the length is a power of two. */
    private int[] table;

    @CheckForNull private Map<K, V> delegate;

    public BackingMap() {
        keys = new Object[4];
        values = new Object[4];
        hashes = new int[4];
        next = new int[4];
        table = new int[4];
        Arrays.fill(table, -1);
    }

    /** The LinkedHashMap holding every entry after a hash flood, else null. */
    @CheckForNull
    public Map<K, V> delegateOrNull() {
        return delegate;
    }

    /** The slot of key, or -1 if absent. */
    public int indexOf(@CheckForNull Object key) {
        int hash = HashUtil.smearHash(key);
        for (int i = table[hash & (table.length - 1)]; i != -1; i = next[i]) {
            if (hashes[i] == hash && Equality.equal(key, keys[i])) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int size() {
        return delegate != null ? delegate.size() : limit;
    }

    @Override
    public boolean containsKey(@CheckForNull Object key) {
        return delegate != null ? delegate.containsKey(key) : indexOf(key) != -1;
    }

    @Override
    @CheckForNull
    public V get(@CheckForNull Object key) {
        if (delegate != null) {
            return delegate.get(key);
        }
        int i = indexOf(key);
        return i == -1 ? null : (V) values[i];
    }

    @Override
    @CheckForNull
    public V put(K key, V value) {
        if (delegate != null) {
            return delegate.put(key, value);
        }
        int hash = HashUtil.smearHash(key);
        int bucket = hash & (table.length - 1);
        int chain = 0;
        for (int i = table[bucket]; i != -1; i = next[i]) {
            if (hashes[i] == hash && Equality.equal(key, keys[i])) {
                V previous = (V) values[i];
                values[i] = value;
                return previous;
            }
            chain++;
        }
        modCount += 32;
        if (chain >= MAX_CHAIN) {
            Map<K, V> flooded = new LinkedHashMap<>();
            for (int i = 0; i < limit; i++) {
                flooded.put((K) keys[i], (V) values[i]);
            }
            flooded.put(key, value);
            clearSlots();
            delegate = flooded;
            return null;
        }
        if (limit == keys.length) {
            int capacity = keys.length * 2;
            keys = Arrays.copyOf(keys, capacity);
            values = Arrays.copyOf(values, capacity);
            hashes = Arrays.copyOf(hashes, capacity);
            next = Arrays.copyOf(next, capacity);
        }
        keys[limit] = key;
        values[limit] = value;
        hashes[limit] = hash;
        next[limit] = table[bucket];
        table[bucket] = limit;
        limit++;
        if (limit > table.length) {
            rehash(table.length * 2);
        }
        return null;
    }

    /** Removes key and returns its value, or NOT_FOUND if it was absent. */
    @CheckForNull
    public Object removeEntry(@CheckForNull Object key) {
        if (delegate != null) {
            return delegate.containsKey(key) ? delegate.remove(key) : NOT_FOUND;
        }
        int hash = HashUtil.smearHash(key);
        int bucket = hash & (table.length - 1);
        for (int i = table[bucket], previous = -1; i != -1; previous = i, i = next[i]) {
            if (hashes[i] == hash && Equality.equal(key, keys[i])) {
                Object value = values[i];
                if (previous == -1) {
                    table[bucket] = next[i];
                } else {
                    next[previous] = next[i];
                }
                moveLastInto(i);
                modCount += 32;
                return value;
            }
        }
        return NOT_FOUND;
    }

    @Override
    @CheckForNull
    public V remove(@CheckForNull Object key) {
        Object value = removeEntry(key);
        return value == NOT_FOUND ? null : (V) value;
    }

    @Override
    public void clear() {
        modCount += 32;
        if (delegate != null) {
            delegate.clear();
            delegate = null;
        }
        clearSlots();
    }

    @Override
    public Set<K> keySet() {
        return new KeySetView(this);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return new AbstractSet<Map.Entry<K, V>>() {
            @Override
            public Iterator<Map.Entry<K, V>> iterator() {
                Map<K, V> flooded = delegateOrNull();
                return flooded != null ? flooded.entrySet().iterator() : new MapIterator(BackingMap.this, 1);
            }

            @Override
            public int size() {
                return BackingMap.this.size();
            }
        };
    }

    /** Fills slot dst, just unlinked, with the last entry, keeping the slots dense. */
    private void moveLastInto(int dst) {
        int last = limit - 1;
        if (dst < last) {
            int bucket = hashes[last] & (table.length - 1);
            if (table[bucket] == last) {
                table[bucket] = dst;
            } else {
                int i = table[bucket];
                while (next[i] != last) {
                    i = next[i];
                }
                next[i] = dst;
            }
            keys[dst] = keys[last];
            values[dst] = values[last];
            hashes[dst] = hashes[last];
            next[dst] = next[last];
        }
        keys[last] = null;
        values[last] = null;
        limit = last;
    }

    private void rehash(int length) {
        table = new int[length];
        Arrays.fill(table, -1);
        for (int i = 0; i < limit; i++) {
            int bucket = hashes[i] & (length - 1);
            next[i] = table[bucket];
            table[bucket] = i;
        }
    }

    private void clearSlots() {
        Arrays.fill(keys, 0, limit, null);
        Arrays.fill(values, 0, limit, null);
        Arrays.fill(table, -1);
        limit = 0;
    }
}
