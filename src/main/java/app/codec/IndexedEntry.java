/*
 * Map entry view onto one key of a BackingMap, which keeps parallel keys and values arrays or
 * hands off to a delegate Map when one exists. getValue and setValue ask the delegate first.
 * Otherwise they call syncIndex so that the cached index still points at this key after the map
 * has changed.
 */
package app.codec;

import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class IndexedEntry extends BaseEntry {
    @NullableDecl
    public final Object key;
    /**
     * Cached slot in the owner's arrays; -1 means the key was not found at the last sync.
     */
    public int index;
    public final BackingMap owner;

    public IndexedEntry(BackingMap backingMap, int i) {
        super();
        owner = backingMap;
        this.index = i;
        // The key is captured once at construction, so the entry keeps naming this key even after
        // its slot moves.
        this.key = backingMap.keys[i];
    }

    @NullableDecl
    public final Object getKey() {
        return this.key;
    }

    @NullableDecl
    public final Object getValue() {
        BackingMap backingMap = owner;
        Map delegate = backingMap.delegateOrNull();
        if (delegate != null) {
            return delegate.get(this.key);
        }
        syncIndex();
        int i = this.index;
        if (i == -1) {
            return null;
        }
        return backingMap.values[i];
    }

    // Re-resolves the cached index when the backing map has changed since it was taken.
    public final void syncIndex() {
        BackingMap backingMap = owner;
        Object[] keys = backingMap.keys;
        Object currentKey = this.key;
        int current = this.index;
        if (current != -1 && current < backingMap.size() && Equality.equal(currentKey, keys[this.index])) {
            return;
        }
        Object notFound = BackingMap.NOT_FOUND;
        this.index = backingMap.indexOf(currentKey);
    }

    public final Object setValue(Object obj) {
        BackingMap backingMap = owner;
        Map delegate = backingMap.delegateOrNull();
        if (delegate != null) {
            return delegate.put(this.key, obj);
        }
        syncIndex();
        int i = this.index;
        // If the key has left the map, writing re-inserts it through put and reports no previous
        // value.
        if (i == -1) {
            backingMap.put(this.key, obj);
            return null;
        }
        Object[] values = backingMap.values;
        Object previous = values[i];
        values[i] = obj;
        return previous;
    }
}
