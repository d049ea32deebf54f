/*
 * Immutable list over the first length slots of an Object array, exposing that array and the
 * bounds 0 to length to the base class.
 */
package app.codec;

import app.crash.StringDecoder;
import java.util.Objects;

public final class ImmutableObjectList<E> extends ImmutableListBase<E> {
    public static final ImmutableListBase<Object> EMPTY = new ImmutableObjectList(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int length;

    public ImmutableObjectList(Object[] objArr, int i) {
        this.elements = objArr;
        this.length = i;
    }

    @Override
    public final int copyIntoArray(Object[] objArr, int i) {
        // Copies length elements into objArr starting at i and returns the next free index: a
        // length of 3 at offset 2 fills slots 2 to 4 and returns 5.
        System.arraycopy(this.elements, 0, objArr, i, this.length);
        return i + this.length;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int startIndex() {
        return 0;
    }

    @Override
    public final int endIndex() {
        return this.length;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final E get(int i) {
        Checks.checkElementIndex(i, this.length, StringDecoder.decode(13001));
        Object obj = this.elements[i];
        // A null element fails here with NullPointerException.
        Objects.requireNonNull(obj);
        return (E) obj;
    }
}
