package app.codec;

import java.util.List;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

/**
 * Guava's AbstractMapBasedMultimap.RandomAccessWrappedList under the name the copies in app/codec use: a
 * WrappedList that keeps the RandomAccess marker of the list it wraps.
 */
public final class RandomAccessValues extends WrappedList implements RandomAccess {

    public RandomAccessValues(CollectionParent parent, Object key, @CheckForNull List list,
            WrappedCollection ancestor) {
        super(parent, key, list, ancestor);
    }
}
