package app.encoders;

import com.google.common.base.Preconditions;

import java.util.Objects;

/**
 * Guava's RegularImmutableList under the name InitTask uses: an immutable list over the first length slots of an
 * array, kept as given. ImmutableArrayBuilder builds it too.
 */
public final class RegularImmutableList<E> extends ImmutableList<E> {

    /** Shared empty list over a zero-length array. */
    public static final ImmutableList<Object> EMPTY = new RegularImmutableList<>(new Object[0], 0);

    public final transient Object[] array;
    public final transient int length;

    public RegularImmutableList(Object[] array, int length) {
        this.array = array;
        this.length = length;
    }

    @Override
    public int copyIntoArray(Object[] dest, int offset) {
        System.arraycopy(array, 0, dest, offset, length);
        return offset + length;
    }

    @Override
    public Object[] internalArray() {
        return array;
    }

    @Override
    public int startIndex() {
        return 0;
    }

    @Override
    public int endIndex() {
        return length;
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public E get(int index) {
        Preconditions.checkElementIndex(index, length);
        return (E) Objects.requireNonNull(array[index]);
    }
}
