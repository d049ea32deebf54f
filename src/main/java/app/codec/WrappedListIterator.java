/*
 * ListIterator over a WrappedList that calls refreshIfEmpty before delegating each call to the
 * underlying list iterator. add also increments the parent's total size and, if the list was empty
 * beforehand, syncs the list into the map.
 */
package app.codec;

import java.util.List;
import java.util.ListIterator;

public final class WrappedListIterator extends ExtraParams implements ListIterator {

    /**
     * The owner.
     */
    public final WrappedList owner;

    @Override
    public final void add(Object e) {
        // Emptiness is checked before the insert, since afterwards the list always holds at least
        // one element.
        boolean wasEmpty = owner.isEmpty();
        refreshIfEmpty();
        ((ListIterator) iterator).add(e);
        WrappedList list = owner;
        list.parent.size++;
        if (wasEmpty) {
            list.syncToMap();
        }
    }

    @Override
    public final boolean hasPrevious() {
        refreshIfEmpty();
        return ((ListIterator) iterator).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        refreshIfEmpty();
        return ((ListIterator) iterator).nextIndex();
    }

    @Override
    public final Object previous() {
        refreshIfEmpty();
        return ((ListIterator) iterator).previous();
    }

    @Override
    public final int previousIndex() {
        refreshIfEmpty();
        return ((ListIterator) iterator).previousIndex();
    }

    @Override
    public final void set(Object e) {
        refreshIfEmpty();
        ((ListIterator) iterator).set(e);
    }

    public WrappedListIterator(WrappedList list) {
        super(list);
        this.owner = list;
    }

    /**
     * Starts the delegate iterator at index by asking the wrapped list's delegate for
     * listIterator(index).
     */
    public WrappedListIterator(WrappedList list, int index) {
        super(list, ((List) list.delegate).listIterator(index));
        this.owner = list;
    }
}
