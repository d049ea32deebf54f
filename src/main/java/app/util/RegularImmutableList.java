/*
 * Array-backed ImmutableList exposing the first length slots of its array. It reports that array
 * as internalArray, with offsets 0 and length, so toArray and SubList views copy straight from it.
 */
package app.util;

import app.common.Checks;
import app.crash.NativeUtil;

import java.util.Objects;

/**
 * An implementation of {@link ImmutableList} backed by a simple array.
 *
 * @param <E> the element type
 */
public final class RegularImmutableList<E> extends ImmutableList<E> {

  /**
   * Shared empty instance, returned by subList for zero-length ranges and backing the shared empty
   * iterator.
   */
  public static final ImmutableList<Object> EMPTY = new RegularImmutableList<>(new Object[0], 0);

  public final transient Object array[];

  public final transient int length;

  /**
   * The array reference is stored as given, so length must not exceed array.length, and later
   * writes to the array show through this list.
   */
  public RegularImmutableList(Object array[], int length) {
    this.array = array;
    this.length = length;
  }

  @Override
  public int copyInto(Object[] dest, int offset) {
    System.arraycopy(array, 0, dest, offset, length);
    return length;
  }

  @Override
  public E get(int index) {
    Checks.checkElementIndex(index, length, NativeUtil.decode(12460));
    // A null slot throws NullPointerException, so every slot below length must hold a non-null
    // element.
    return (E) Objects.requireNonNull(array[index]);
  }

  @Override
  public final int getEndOffset() {
    return length;
  }

  @Override
  public final int getStartOffset() {
    return 0;
  }

  @Override
  public final Object[] internalArray() {
    return array;
  }

  @Override
  public int size() {
    return length;
  }
}
