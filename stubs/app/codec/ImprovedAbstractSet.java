package app.codec;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * Guava's Sets.ImprovedAbstractSet (package-private there) under the name the copies in app/codec use
 * (MapKeySet, MapEntrySet): removeAll without AbstractSet's size-dependent path.
 */
public abstract class ImprovedAbstractSet<E> extends AbstractSet<E> {

    @Override
    public boolean removeAll(Collection<?> c) {
        return Checks.removeAllSet(this, c);
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        return super.retainAll(Objects.requireNonNull(c));
    }

    /**
     * The key iterator of Maps.KeySet, which MapKeySet (a concrete class) leaves to this class: walks the
     * entries of the MapKeySet's map, returning their keys. Subclasses that are no MapKeySet override it.
     */
    @Override
    public Iterator<E> iterator() {
        final Iterator<? extends Map.Entry<E, ?>> entries = ((MapKeySet<E, ?>) this).map.entrySet().iterator();
        return new Iterator<E>() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public E next() {
                return entries.next().getKey();
            }

            @Override
            public void remove() {
                entries.remove();
            }
        };
    }
}
