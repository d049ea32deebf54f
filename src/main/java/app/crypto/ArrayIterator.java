/*
 * Walks a supplied array from index zero upward and returns each element once, in order. The array
 * is used directly rather than copied, and removal is not supported.
 */
package app.crypto;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator<T> implements Iterator<T> {
    public final T[] array;
    public int index;

    public ArrayIterator(T[] array) {
        this.index = 0;
        this.array = array;
    }

    @Override
    public final boolean hasNext() {
        // hasNext stays true while index is below the length, so an empty array yields nothing at
        // all.
        return this.index < this.array.length;
    }

    @Override
    public final T next() {
        if (this.index == this.array.length) {
            // Past the end, the message is a decoded prefix followed by the current index. For a
            // three-element array, that index is 3.
            throw new NoSuchElementException(new StringBuilder(StringDecoder.StringDecryptor.decrypt(6050)).append(this.index).toString());
        } else {
            return this.array[this.index++];
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException(StringDecoder.StringDecryptor.decrypt(6051));
    }
}
