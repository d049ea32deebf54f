/*
 * Read-only random-access List derived entirely from get(int) and size(): search, equality,
 * hashing, iteration and sublists are built on those two methods, and every mutator throws.
 * Iterators are ListItr cursors over this list, with one shared iterator for empty lists. subList
 * returns this list, the shared EMPTY list, or a SubList view that reads from this list.
 */
package app.util;

import app.common.Checks;
import app.crash.NativeUtil;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

public abstract class ImmutableList<E> extends ImmutableCollection<E>
    implements List<E>, RandomAccess {

  /**
   * Shared by every empty list. It is positioned at 0 over the empty list, so hasNext and
   * hasPrevious are both false.
   */
  public static final UnmodifiableListIterator<Object> EMPTY_ITERATOR =
      new ListItr(RegularImmutableList.EMPTY, 0);

  @Deprecated
  @Override
  public final void add(int index, E element) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final boolean addAll(int index, Collection<? extends E> newElements) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean contains(@CheckForNull Object object) {
    // indexOf returns -1 for null, so contains(null) is always false.
    return indexOf(object) >= 0;
  }

  /**
   * Default copy through get, one element at a time; RegularImmutableList overrides it with a
   * single arraycopy.
   */
  public int copyInto(Object[] dest, int offset) {
    int size = size();
    for (int i = 0; i < size; ++i) {
      dest[offset + i] = get(i);
    }

    return size;
  }

  @Override
  public final boolean equals(@CheckForNull Object object) {
    boolean otherIsList = object instanceof List;
    if (object == this) {
      return true;
    } else {
      if (otherIsList) {
        List other = (List) object;
        int size = size();
        if (size == other.size()) {
          int i;
          // RandomAccess lists are compared index by index. Others are walked with two iterators,
          // and equality then also requires both iterators to end together.
          if (other instanceof RandomAccess) {
            for (i = 0; i < size; ++i) {
              Object thisElement = get(i);
              Object otherElement = other.get(i);
              // Elements are compared with StringUtil.equal, so two nulls count as equal.
              if (!StringUtil.equal(thisElement, otherElement)) {
                return false;
              }
            }

            return true;
          }

          Iterator<?> itr1 = this.iterator();
          Iterator<?> itr2 = other.iterator();

          while (itr1.hasNext() && itr2.hasNext()) {
            Object e1 = itr1.next();
            Object e2 = itr2.next();
            if (!StringUtil.equal(e1, e2)) {
              return false;
            }
          }
          return !itr1.hasNext() && !itr2.hasNext();
        }
      }

      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Same recurrence as List.hashCode: hash = 31 * hash + element hash. For example, [a, b] gives
    // 31 * (31 + h(a)) + h(b), so equal lists of any List type hash alike.
    int hash = 1;
    int size = size();
    for (int i = 0; i < size; ++i) {
      hash = 31 * hash + get(i).hashCode();
    }
    return hash;
  }

  @Override
  public final int indexOf(@CheckForNull Object object) {
    // Null is never searched for, so -1 is returned at once without scanning.
    if (object == null) {
      return -1;
    } else {
      int size = size();
      for (int result = 0; result < size; ++result) {
        if (object.equals(get(result))) {
          return result;
        }
      }

      return -1;
    }
  }

  @Override
  public final Iterator iterator() {
    return listIterator();
  }

  @Override
  public final int lastIndexOf(@CheckForNull Object object) {
    if (object == null) {
      return -1;
    } else {
      // The scan runs from the end, so the highest matching index is found first.
      for (int result = size() - 1; result >= 0; --result) {
        if (object.equals(get(result))) {
          return result;
        }
      }

      return -1;
    }
  }

  @Override
  public final ListIterator listIterator() {
    return listIterator(0);
  }

  @Override
  public final UnmodifiableListIterator<E> listIterator(int index) {
    int size = size();
    // Positions 0 to size inclusive are valid; size places the cursor after the last element.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(
          Checks.badPositionIndex(index, size, NativeUtil.decode(12520)));
    }
    // Empty lists share EMPTY_ITERATOR instead of allocating a new cursor.
    return isEmpty()
        ? (UnmodifiableListIterator<E>) EMPTY_ITERATOR
        : new ListItr(this, index);
  }

  @Override
  public ImmutableList<E> subList(int fromIndex, int toIndex) {
    Checks.checkBounds(fromIndex, toIndex, size());
    // On a 5-element list, subList(0, 5) returns this list, subList(2, 2) returns EMPTY, and
    // subList(1, 4) returns a 3-element SubList at offset 1.
    int length = toIndex - fromIndex;
    return length == size()
        ? this
        : (length == 0
            ? (ImmutableList<E>) RegularImmutableList.EMPTY
            : new SubList(this, fromIndex, length));
  }

  @Deprecated
  @Override
  public final E remove(int index) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final E set(int index, E element) {
    throw new UnsupportedOperationException();
  }
}
