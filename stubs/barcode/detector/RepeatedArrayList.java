package barcode.detector;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * protobuf-lite's ProtobufArrayList under the name the copies use (proto/settings/TransactionList): an
 * ArrayList-backed {@link RepeatedList}; EMPTY is the shared frozen empty list.
 */
public final class RepeatedArrayList<E> extends AbstractList<E> implements RepeatedList<E> {
    public static final RepeatedArrayList<Object> EMPTY = new RepeatedArrayList<>(new ArrayList<>(0), false);

    private final List<E> elements;
    private boolean modifiable;

    public RepeatedArrayList() {
        this(new ArrayList<>(10), true);
    }

    private RepeatedArrayList(List<E> elements, boolean modifiable) {
        this.elements = elements;
        this.modifiable = modifiable;
    }

    @Override
    public void makeImmutable() {
        modifiable = false;
    }

    @Override
    public boolean isModifiable() {
        return modifiable;
    }

    @Override
    public RepeatedList<E> mutableCopyWithCapacity(int capacity) {
        if (capacity < elements.size()) {
            throw new IllegalArgumentException();
        }
        List<E> copy = new ArrayList<>(capacity);
        copy.addAll(elements);
        return new RepeatedArrayList<>(copy, true);
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public void add(int index, E element) {
        ensureModifiable();
        elements.add(index, element);
        modCount++;
    }

    @Override
    public E set(int index, E element) {
        ensureModifiable();
        modCount++;
        return elements.set(index, element);
    }

    @Override
    public E remove(int index) {
        ensureModifiable();
        modCount++;
        return elements.remove(index);
    }

    private void ensureModifiable() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }
}
