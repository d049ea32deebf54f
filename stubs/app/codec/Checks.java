package app.codec;

import app.encoders.BoundsChecks;

import com.google.common.collect.Iterators;
import com.google.common.collect.Multiset;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

/**
 * Guava's Preconditions.checkElementIndex and Sets.removeAllImpl under the name the copies in app/codec use
 * (ImmutableObjectList, MapEntrySet). The index check hands on to the first commit's copy, BoundsChecks; the
 * removal of a larger set to Guava's Iterators.removeAll.
 */
public final class Checks {

    private Checks() {
    }

    public static int checkElementIndex(int index, int size, String desc) {
        return BoundsChecks.checkElementIndex(index, size, desc);
    }

    /** Removes from set every element of collection; returns whether set changed. */
    public static boolean removeAllSet(Set<?> set, Collection<?> collection) {
        Objects.requireNonNull(collection);
        if (collection instanceof Multiset) {
            collection = ((Multiset<?>) collection).elementSet();
        }
        // Walk the smaller side: a larger set is checked against each element of set.
        if (collection instanceof Set && collection.size() > set.size()) {
            return Iterators.removeAll(set.iterator(), collection);
        }
        return removeAllIterator(set, collection.iterator());
    }

    /** Removes from set each element iterator yields; returns whether set changed. */
    public static boolean removeAllIterator(Set<?> set, Iterator<?> iterator) {
        boolean changed = false;
        while (iterator.hasNext()) {
            changed |= set.remove(iterator.next());
        }
        return changed;
    }
}
