/*
 * List view over the values stored under one key of a CollectionParent. Each mutating method keeps
 * the parent's shared size counter in step with the delegate list. It calls syncToMap when an
 * empty list gains elements and removeIfEmpty after a removal. subList returns further wrappers
 * that share the same parent, key and outermost ancestor.
 */
package app.codec;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

/** List view over the values stored for one key. */
public class WrappedList extends WrappedCollection implements List {

    public final CollectionParent parent;

    public WrappedList(CollectionParent parent, Object key, @CheckForNull List list,
                WrappedCollection ancestor) {
        super(parent, key, list, ancestor);
        this.parent = parent;
    }

    @Override
    public final Object get(int index) {
        refreshIfEmpty();
        return ((List) delegate).get(index);
    }

    @Override
    public final Object set(int index, Object element) {
        refreshIfEmpty();
        return ((List) delegate).set(index, element);
    }

    @Override
    public final void add(int index, Object element) {
        refreshIfEmpty();
        // wasEmpty must be read before the insert: adding to an empty list raises parent.size by 1
        // and runs syncToMap, while adding to a list of 3 only raises the count.
        boolean wasEmpty = delegate.isEmpty();
        ((List) delegate).add(index, element);
        parent.size++;
        if (wasEmpty) {
            syncToMap();
        }
    }

    @Override
    public final Object remove(int index) {
        refreshIfEmpty();
        Object value = ((List) delegate).remove(index);
        // parent.size drops by one for each removed element, and removeIfEmpty then handles a list
        // that became empty.
        parent.size--;
        removeIfEmpty();
        return value;
    }

    @Override
    public final int indexOf(@CheckForNull Object o) {
        refreshIfEmpty();
        return ((List) delegate).indexOf(o);
    }

    @Override
    public final int lastIndexOf(@CheckForNull Object o) {
        refreshIfEmpty();
        return ((List) delegate).lastIndexOf(o);
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        // Empty input returns false without touching parent.size or the map.
        if (elements.isEmpty()) {
            return false;
        }
        int oldSize = size();
        boolean changed = ((List) delegate).addAll(index, elements);
        if (changed) {
            int newSize = delegate.size();
            // The delta comes from the list sizes rather than from elements.size(): with old size
            // 2 and new size 5, parent.size grows by 3.
            parent.size += (newSize - oldSize);
            if (oldSize == 0) {
                syncToMap();
            }
        }
        return changed;
    }

    @Override
    public final ListIterator listIterator() {
        refreshIfEmpty();
        return new WrappedListIterator(this);
    }

    @Override
    public final ListIterator listIterator(int index) {
        refreshIfEmpty();
        return new WrappedListIterator(this, index);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        refreshIfEmpty();
        CollectionParent parent = this.parent;
        Object key = this.key;
        List subList = ((List) delegate).subList(fromIndex, toIndex);
        // Nested sublists keep pointing at the outermost wrapper, because a wrapper that already
        // has an ancestor passes that ancestor on instead of itself.
        WrappedCollection ancestor = (this.ancestor == null) ? this : this.ancestor;

        // A RandomAccess sublist is wrapped as RandomAccessValues, and any other sublist as a
        // plain WrappedList.
        if (subList instanceof RandomAccess) {
            return new RandomAccessValues(parent, key, subList, ancestor);
        } else {
            return new WrappedList(parent, key, subList, ancestor);
        }
    }

}
