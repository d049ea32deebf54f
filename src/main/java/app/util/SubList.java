/*
 * View of a contiguous range of a parent ImmutableList that maps index i to parent index offset +
 * i without copying. Its start and end offsets are measured in the parent's backing array, so
 * toArray can copy the range directly. subList on a view is taken from the parent, so calls to
 * subList never build a chain of views.
 */
package app.util;

import app.common.Checks;
import app.crash.NativeUtil;

import javax.annotation.CheckForNull;

public final class SubList extends ImmutableList {

  public final transient int offset;
  public final transient int length;
  public final ImmutableList parent;

  public SubList(ImmutableList parent, int offset, int length) {
    super();
    this.parent = parent;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final Object get(int index) {
    // The index is checked against this view's length before shifting, so it cannot reach parent
    // elements outside the range.
    Checks.checkElementIndex(index, length, NativeUtil.decode(12300));
    return parent.get(index + offset);
  }

  @Override
  public final int getEndOffset() {
    // For a parent starting at 0 with offset 2 and length 3, the range is start 2 to end 5.
    return parent.getStartOffset() + offset + length;
  }

  @Override
  public final int getStartOffset() {
    return parent.getStartOffset() + offset;
  }

  @Override
  @CheckForNull
  public final Object[] internalArray() {
    return parent.internalArray();
  }

  @Override
  public final ImmutableList subList(int fromIndex, int toIndex) {
    Checks.checkBounds(fromIndex, toIndex, length);
    // For example, subList(1, 3) on a view at offset 2 asks the parent for 3 to 5.
    return parent.subList(fromIndex + offset, toIndex + offset);
  }

  @Override
  public final int size() {
    return length;
  }
}
