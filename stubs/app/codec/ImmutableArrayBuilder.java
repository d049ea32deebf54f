package app.codec;

import app.encoders.RegularImmutableList;

import java.util.Arrays;
import java.util.Objects;

/**
 * Guava's ImmutableList.Builder under the name InitTask uses: collects non-null elements in order; build
 * returns them as an immutable list (app.encoders.RegularImmutableList).
 */
public final class ImmutableArrayBuilder<E> {

    public Object[] contents = new Object[4];
    public int size;

    public ImmutableArrayBuilder<E> add(E element) {
        Objects.requireNonNull(element);
        int needed = size + 1;
        if (contents.length < needed) {
            // Guava's growth: half again plus one, or the next power of two if that falls short.
            int capacity = contents.length + (contents.length >> 1) + 1;
            if (capacity < needed) {
                capacity = Integer.highestOneBit(needed - 1) << 1;
            }
            if (capacity < 0) {
                capacity = Integer.MAX_VALUE;
            }
            contents = Arrays.copyOf(contents, capacity);
        }
        contents[size++] = element;
        return this;
    }

    public ImmutableArray<E> build() {
        if (size == 0) {
            return (ImmutableArray<E>) (ImmutableArray) RegularImmutableList.EMPTY;
        }
        return new RegularImmutableList<>(Arrays.copyOf(contents, size), size);
    }
}
