/*
 * Walks the slots of a BackingMap by index from 0 up to map.limit, with elementAt supplying what
 * each slot yields. It fails fast whenever map.modCount differs from the snapshot taken at
 * construction.
 */
package app.codec;

import app.crash.NativeUtil;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class BaseIterator<T> implements Iterator<T> {
    public abstract T elementAt(int i);

    public final BackingMap map;
    public int expectedModCount;
    public int nextIndex;
    public int lastIndex;

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // A negative index marks exhaustion: -1 from the constructor or next(), or -2 after
        // removing the last element.
        return nextIndex >= 0;
    }

    @Override // java.util.Iterator
    public final T next() {
        if (map.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.lastIndex = nextIndex;
        T result = elementAt(lastIndex);
        int i = nextIndex + 1;

        // With limit 3, reading slot 2 gives i = 3, so nextIndex becomes -1.
        nextIndex = i >= map.limit ? -1 : i;
        return result;
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (map.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        Preconditions.checkState(lastIndex >= 0, NativeUtil.getString(1398));
        // Raised before map.remove so this iterator's own removal is not seen as concurrent; the
        // step must match how much remove advances modCount.
        expectedModCount += 32;
        map.remove(map.keys[lastIndex]);
        nextIndex--;
        lastIndex = -1;
    }

    public BaseIterator(BackingMap map) {
        this.map = map;
        this.expectedModCount = map.modCount;
        this.nextIndex = map.isEmpty() ? -1 : 0;
        this.lastIndex = -1;
    }
}
