/*
 * Collection that can also give its elements as a Set.
 */
package app.codec;

import java.util.Collection;
import java.util.Set;

public interface KeyedCollection<E> extends Collection<E> {
    Set<E> asSet();
}
