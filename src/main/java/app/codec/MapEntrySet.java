/*
 * Abstract entry-set base whose clear, isEmpty and size each cast this to AsMapEntrySet and
 * forward to its map. Bulk removal first tries the superclass or the Checks helpers and, on
 * UnsupportedOperationException, falls back to a key-based or iterator-based route.
 */
package app.codec;

import decoder.StringDecoder;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

import javax.annotation.CheckForNull;
import text.Strings;

/**
 * Entry set view whose size, emptiness and clearing are delegated to the
 * backing map.
 */
public abstract class MapEntrySet<K, V> extends ImprovedAbstractSet<Map.Entry<K, V>> {
  @Override
  public abstract boolean contains(@CheckForNull Object o);

  @Override
  public final void clear() {
    ((AsMapEntrySet) this).map.clear();
  }

  @Override
  public final boolean isEmpty() {
    return ((AsMapEntrySet) this).map.isEmpty();
  }

  @Override
  public final boolean retainAll(Collection<?> c) {
    Objects.requireNonNull(c);
    try {
      return super.retainAll(c);
    } catch (UnsupportedOperationException e) {
      // fall back to retaining the keys of the matching entries
      int size = c.size();
      // Capacity lets a HashSet with load factor 0.75 hold every key without rehashing: size 6
      // gives 6 / 0.75 + 1 = 9, sizes 0 to 2 get size + 1, and sizes from 2^30 up are capped at
      // Integer.MAX_VALUE.
      int capacity;
      if (size < 3) {
        if (size < 0) throw new IllegalArgumentException(Strings.format(52, StringDecoder.decode(15787), size));
        capacity = size + 1;
      } else if(size < 1073741824) {
        capacity = (int)(size / 0.75F + 1.0F);
      } else {
        capacity = Integer.MAX_VALUE;
      }
      HashSet<Object> toRetain = new HashSet<>(capacity);
      for (Object o : c) {
        // Only elements this set contains that are map entries add their key; the retain then runs
        // on the backing map's key set, dropping every other mapping.
        if (contains(o) && o instanceof Map.Entry) {
          toRetain.add(((Map.Entry<?, ?>) o).getKey());
        }
      }
      return ((AsMapEntrySet) this).map.keys.keySet().retainAll(toRetain);
    }
  }

  @Override
  public final int size() {
    return ((AsMapEntrySet) this).map.size();
  }

  @Override
  public final boolean removeAll(Collection<?> c) {
    Objects.requireNonNull(c);
    try {
      return Checks.removeAllSet(this, c);
    } catch (UnsupportedOperationException e) {
      // fall back to removing through the iterator of the given collection
      return Checks.removeAllIterator(this, c.iterator());
    }
  }
}
