package app.codec;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

/**
 * Guava's ImmutableList.Builder under the name app/barcode/mlkit uses: collects non-null elements in order;
 * build returns them as the first commit's array-backed immutable list (ImmutableObjectList).
 */
public final class ListBuilder<E> {
    public Object[] contents = new Object[4];
    public int size;

    public ListBuilder<E> add(E element) {
        Objects.requireNonNull(element);
        if (contents.length == size) {
            contents = Arrays.copyOf(contents, size + (size >> 1) + 1);
        }
        contents[size++] = element;
        return this;
    }

    public ListBuilder<E> addAll(Collection<? extends E> elements) {
        for (E element : elements) {
            add(element);
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    public ImmutableListBase<E> build() {
        if (size == 0) {
            return (ImmutableListBase<E>) ImmutableObjectList.EMPTY;
        }
        return new ImmutableObjectList<>(Arrays.copyOf(contents, size), size);
    }
}
