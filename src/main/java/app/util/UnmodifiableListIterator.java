/*
 * Base list iterator whose add, set and remove each throw UnsupportedOperationException, so
 * subclasses supply navigation only.
 */
package app.util;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class UnmodifiableListIterator<E> implements ListIterator<E>, Iterator<E> {

  @Deprecated
  public final void add(E e) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  public final void set(E e) {
    throw new UnsupportedOperationException();
  }

  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
