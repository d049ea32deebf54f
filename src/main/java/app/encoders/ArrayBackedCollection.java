/*
 * Gives subclasses a collection base where they supply size(), copyInto() and optionally a backing
 * array with start and end indexes; toArray() passes EMPTY to toArray(T[]). That method either
 * copies the backing range straight into an array of the caller's type, allocates a fresh array of
 * exactly size(), or fills the caller's array through copyInto().
 */
package app.encoders;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

import javax.annotation.CheckForNull;

/**
 * Read-only collection whose elements may be backed by a range of an internal
 * array. All mutating methods throw {@link UnsupportedOperationException}.
 */
public abstract class ArrayBackedCollection<E> extends AbstractCollection<E> implements Serializable {
  /**
   * With size() 0, toArray() hands EMPTY to copyInto() and returns EMPTY itself, because neither
   * length branch runs.
   */
  public static final Object[] EMPTY = new Object[0];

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

  @Override
  public final Object[] toArray() {
    return toArray(EMPTY);
  }

  @SuppressWarnings("unchecked")
  @Override
  public final <T> T[] toArray(T[] other) {
    Objects.requireNonNull(other);
    int sz = size();
    // The direct range copy assumes endIndex() minus startIndex() equals size(); for example,
    // start 2 and end 5 give a three-element array of the caller's component type.
    if (other.length < sz) {
      Object[] internalArray = internalArray();
      if (internalArray != null) {
        return (T[]) Arrays.copyOfRange(internalArray, startIndex(), endIndex(), other.getClass());
      }
      other = (T[]) Array.newInstance(other.getClass().getComponentType(), sz);
    } else if (other.length > sz) {
      // A larger array gets null just after the last element, as the Collection.toArray contract
      // requires; size 3 into length 5 sets index 3 and leaves index 4 untouched.
      other[sz] = null;
    }
    copyInto(other, 0);
    return other;
  }

  /**
   * toArray() ignores the returned int and always passes start index 0.
   */
  public abstract int copyInto(Object[] dst, int startIndex);

  @Deprecated
  @Override
  public final boolean remove(@CheckForNull Object object) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final boolean removeAll(Collection<?> elementsToRemove) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final boolean retainAll(Collection<?> elementsToRetain) {
    throw new UnsupportedOperationException();
  }

  /**
   * A null result makes toArray(T[]) fall back to allocating an array and calling copyInto().
   */
  @CheckForNull
  public abstract Object[] internalArray();

  public abstract int startIndex();

  public abstract int endIndex();
}
