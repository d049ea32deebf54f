/*
 * Live key set over a BackingMap. clear, contains and size go straight to the map. iterator and
 * remove use the delegate Map's key set when delegateOrNull returns one, and the array-backed path
 * otherwise.
 */
package app.codec;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class KeySetView extends AbstractSet {

    public final BackingMap backingMap;

    public KeySetView(BackingMap backingMap) {
        super();
        this.backingMap = backingMap;
    }

    public final void clear() {
        this.backingMap.clear();
    }

    public final boolean contains(Object obj) {
        return this.backingMap.containsKey(obj);
    }

    public final Iterator iterator() {
        BackingMap backingMap = this.backingMap;
        Map delegate = backingMap.delegateOrNull();
        // Without a delegate, a MapIterator over the map, starting at position 0, walks the keys.
        return delegate != null ? delegate.keySet().iterator() : new MapIterator(backingMap, 0);
    }

    public final boolean remove(@NullableDecl Object obj) {
        boolean result;
        BackingMap backingMap = this.backingMap;
        Map delegate = backingMap.delegateOrNull();
        if (delegate != null) {
            return delegate.keySet().remove(obj);
        }
        Object removed = backingMap.removeEntry(obj);
        Object notFound = BackingMap.NOT_FOUND;
        // removeEntry signals an absent key with the NOT_FOUND sentinel, compared by identity, so
        // any other return, null included, reports true.
        if (removed == BackingMap.NOT_FOUND) {
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    public final int size() {
        return this.backingMap.size();
    }
}
