package app.codec;

import app.util.ImmutableList;

/**
 * Guava's ImmutableList under the name the copies in app/codec use (ImmutableObjectList, ItemSetHolder,
 * ClientConfig), joined to the first commit's copy app.util.ImmutableList: the members the copies override
 * under other names (copyIntoArray, startIndex, endIndex) carry its copyInto and offsets.
 */
public abstract class ImmutableListBase<E> extends ImmutableList<E> {

    /** Copies the elements into dest from offset; returns the index after the last one written. */
    public abstract int copyIntoArray(Object[] dest, int offset);

    /** Start of the elements within internalArray(). */
    public abstract int startIndex();

    /** Exclusive end of the elements within internalArray(). */
    public abstract int endIndex();

    @Override
    public final int copyInto(Object[] dest, int offset) {
        return copyIntoArray(dest, offset) - offset;
    }

    @Override
    public final int getStartOffset() {
        return startIndex();
    }

    @Override
    public final int getEndOffset() {
        return endIndex();
    }
}
