/*
 * Bidirectional cursor over an ImmutableList that reads through get and never modifies the list.
 * index sits between elements: next returns get(index) and then advances, while previous steps
 * back and then returns get(index). The size is captured once at construction, and hasNext
 * compares against that captured value.
 */
package app.util;

import app.common.Checks;
import app.crash.NativeUtil;

import java.util.NoSuchElementException;

public final class ListItr extends UnmodifiableListIterator {
  public final ImmutableList list;
  public final int size;
  public int index;

  public ListItr(ImmutableList list, int index) {
    int size = list.size();
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(
          Checks.badPositionIndex(index, size, NativeUtil.decode(12387)));
    }
    this.size = size;
    this.index = index;
    this.list = list;
  }

  public final boolean hasNext() {
    return this.index < this.size;
  }

  public final boolean hasPrevious() {
    return this.index > 0;
  }

  public final Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    return list.get(index++);
  }

  public final int nextIndex() {
    return index;
  }

  public final Object previous() {
    if (!hasPrevious()) {
      throw new NoSuchElementException();
    }
    return list.get(--index);
  }

  public final int previousIndex() {
    return index - 1;
  }
}
