package app.codec;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

/**
 * Guava's AbstractMapBasedMultimap.WrappedCollection.WrappedIterator under the name the copies in app/codec
 * use (WrappedCollection.iterator, WrappedListIterator): iterates the view's delegate, failing once the view
 * has switched to another delegate, and keeps the parent's value count on remove.
 */
public class ExtraParams implements Iterator {

    public final WrappedCollection collection;

    /** The delegate iterator; a ListIterator when the delegate is a List. */
    public final Iterator iterator;

    /** The delegate when the iteration began. */
    public final Collection originalDelegate;

    public ExtraParams(WrappedCollection collection) {
        this(collection, collection.delegate instanceof List
                ? ((List) collection.delegate).listIterator()
                : collection.delegate.iterator());
    }

    public ExtraParams(WrappedCollection collection, Iterator iterator) {
        this.collection = collection;
        this.iterator = iterator;
        this.originalDelegate = collection.delegate;
    }

    /** Refreshes the view and fails if its delegate is no longer the one being iterated. */
    public final void refreshIfEmpty() {
        collection.refreshIfEmpty();
        if (collection.delegate != originalDelegate) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        refreshIfEmpty();
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        refreshIfEmpty();
        return iterator.next();
    }

    @Override
    public final void remove() {
        iterator.remove();
        collection.owner.size--;
        collection.removeIfEmpty();
    }
}
