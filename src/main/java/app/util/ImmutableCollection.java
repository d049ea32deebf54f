/*
 * Base for read-only collections: every mutator throws UnsupportedOperationException, and
 * subclasses supply copyInto, plus an optional backing array with start and end offsets. toArray
 * copies that backing range in one step when the caller's array is too small, and otherwise fills
 * the given or a new array through copyInto.
 */
package app.util;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

import javax.annotation.CheckForNull;

public abstract class ImmutableCollection<E> extends AbstractCollection<E> implements Serializable {

  /**
   * Zero-length seed for toArray(); a non-empty collection takes the allocate path, while an empty
   * one returns this shared array itself.
   */
  public static final Object[] EMPTY_ARRAY = {};

  @Deprecated
  @Override
  public final boolean add(E e) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final boolean addAll(Collection<? extends E> newElements) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  /**
   * Writes the elements into dest from offset and returns how many were written.
   */
  public abstract int copyInto(Object[] dest, int offset);

  public abstract int getEndOffset();

  public abstract int getStartOffset();

  @CheckForNull
  public abstract Object[] internalArray();

  @Deprecated
  @Override
  public final boolean remove(@CheckForNull Object object) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final boolean removeAll(Collection<?> oldElements) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final boolean retainAll(Collection<?> elementsToKeep) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Object[] toArray() {
    return toArray(EMPTY_ARRAY);
  }

  @Override
  public final <T> T[] toArray(T[] other) {
    Objects.requireNonNull(other);
    int size = size();
    int length = other.length;
    // When the caller's array is too small, the backing range is copied into an array of the
    // caller's runtime type. For example, a view with start 2 and end 5 yields the three elements
    // internal[2], internal[3] and internal[4].
    if (length < size) {
      Object[] internal = internalArray();
      if (internal != null) {
        return (T[])
            Arrays.copyOfRange(
                internal, getStartOffset(), getEndOffset(), other.getClass());
      }

      // With no backing array, a new array is allocated with the caller's component type and
      // exactly size slots, then filled by copyInto.
      other = (T[]) Array.newInstance(other.getClass().getComponentType(), size);
    } else if (length > size) {
      // When the caller's array is larger, the slot right after the last element is set to null,
      // as the Collection.toArray contract requires.
      other[size] = null;
    }
    copyInto(other, 0);
    return other;
  }
}
