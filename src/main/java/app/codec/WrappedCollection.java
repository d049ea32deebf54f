/*
 * Collection view over one key's values in a map held by a CollectionParent. Writes go to delegate
 * and adjust the parent's running size; when the collection becomes non-empty, syncToMap stores it
 * under key, and when it empties, removeIfEmpty drops the key. Views can nest: an ancestor chain
 * leads to a root view, which alone touches the map, and refreshIfEmpty re-fetches an emptied root
 * delegate from the map before reads and writes.
 */
package app.codec;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Objects;

import javax.annotation.CheckForNull;

public class WrappedCollection extends AbstractCollection {

    /**
     * The parent.
     */
    public final CollectionParent owner;

    /**
     * The key.
     */
    public final Object key;

    /**
     * The delegate.
     */
    public Collection delegate;

    /**
     * The ancestor.
     */
    @CheckForNull
    public final WrappedCollection ancestor;

    /**
     * The ancestor delegate.
     */
    @CheckForNull
    public final Collection ancestorDelegate;

    /**
     * Walks to the root view and puts its delegate into the parent map under the root's key, so a
     * collection that just gained its first element becomes visible through the map.
     */
    public final void syncToMap() {
        if (ancestor != null) {
            ancestor.syncToMap();
        } else {
            owner.map.put(key, delegate);
        }
    }

    @Override
    public final boolean add(Object entry) {
        // wasEmpty is read after the refresh, so a delegate just taken from the map is measured
        // rather than a stale empty one.
        refreshIfEmpty();
        boolean wasEmpty = delegate.isEmpty();
        boolean changed = delegate.add(entry);
        if (changed) {
            owner.size++;
            if (wasEmpty) {
                syncToMap();
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean addAll(Collection entries) {
        if (entries.isEmpty()) {
            return false;
        }
        // size() refreshes first; the parent size moves by the actual growth, so going from 2 to 5
        // elements adds 3 and elements the delegate rejected are not counted.
        int oldSize = size();
        boolean changed = delegate.addAll(entries);
        if (changed) {
            int newSize = delegate.size();
            owner.size += (newSize - oldSize);
            if (oldSize == 0) {
                syncToMap();
                return true;
            }
        }
        return changed;
    }

    /**
     * Only the root view removes the map entry, and only once its delegate is empty.
     */
    public final void removeIfEmpty() {
        if (ancestor != null) {
            ancestor.removeIfEmpty();
        } else if (delegate.isEmpty()) {
            owner.map.remove(key);
        }
    }

    @Override
    public final void clear() {
        int oldSize = size();
        if (oldSize == 0) {
            return;
        }
        delegate.clear();
        owner.size -= oldSize;
        removeIfEmpty();
    }

    /**
     * In a nested view, an ancestor whose delegate differs from the one recorded at creation
     * throws ConcurrentModificationException. At the root, an empty delegate is replaced by the
     * map's collection for key, and kept when the map has none.
     */
    public final void refreshIfEmpty() {
        if (ancestor != null) {
            ancestor.refreshIfEmpty();
            if (ancestor.delegate != ancestorDelegate) {
                throw new ConcurrentModificationException();
            }
        } else if (delegate.isEmpty()) {
            Collection newDelegate = (Collection) owner.map.get(key);
            if (newDelegate != null) {
                delegate = newDelegate;
            }
        }
    }

    @Override
    public final boolean contains(@CheckForNull Object o) {
        refreshIfEmpty();
        return delegate.contains(o);
    }

    @Override
    public final boolean containsAll(Collection c) {
        refreshIfEmpty();
        return delegate.containsAll(c);
    }

    @Override
    public final boolean equals(@CheckForNull Object object) {
        if (object == this) {
            return true;
        }
        refreshIfEmpty();
        return delegate.equals(object);
    }

    @Override
    public final int hashCode() {
        refreshIfEmpty();
        return delegate.hashCode();
    }

    @Override
    public final Iterator iterator() {
        refreshIfEmpty();
        return new ExtraParams(this);
    }

    @Override
    public final boolean remove(@CheckForNull Object o) {
        // The parent size drops by one only when an element was actually removed.
        refreshIfEmpty();
        boolean changed = delegate.remove(o);
        if (changed) {
            owner.size--;
            removeIfEmpty();
        }
        return changed;
    }

    @Override
    public final boolean removeAll(Collection c) {
        if (c.isEmpty()) {
            return false;
        }
        // Same accounting as addAll: shrinking from 5 to 2 elements subtracts 3 from the parent
        // size, then the key is dropped if the collection emptied.
        int oldSize = size();
        boolean changed = delegate.removeAll(c);
        if (changed) {
            int newSize = delegate.size();
            owner.size += (newSize - oldSize);
            removeIfEmpty();
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection c) {
        // Unlike removeAll there is no empty-argument shortcut, so an empty c removes every
        // element.
        Objects.requireNonNull(c);
        int oldSize = size();
        boolean changed = delegate.retainAll(c);
        if (changed) {
            int newSize = delegate.size();
            owner.size += (newSize - oldSize);
            removeIfEmpty();
        }
        return changed;
    }

    @Override
    public final int size() {
        refreshIfEmpty();
        return delegate.size();
    }

    @Override
    public final String toString() {
        refreshIfEmpty();
        return delegate.toString();
    }

    public WrappedCollection(CollectionParent factory, Object key,
            @CheckForNull Collection delegate, WrappedCollection ancestor) {
        this.owner = factory;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
        // Records the ancestor's delegate at creation so refreshIfEmpty can detect a later swap.
        this.ancestorDelegate = (ancestor == null) ? null : ancestor.delegate;
    }
}
