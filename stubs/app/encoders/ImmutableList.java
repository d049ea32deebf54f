package app.encoders;

import app.codec.ImmutableArray;

/**
 * Guava's ImmutableList under the name InitTask uses, joined to app.codec.ImmutableArray (the same list under
 * the copies' other name); RegularImmutableList is the array-backed one.
 */
public abstract class ImmutableList<E> extends ImmutableArray<E> {

    /**
     * The static Ordering R8 moved into this class; InitTask reads it once and drops it. Hands on to Guava's
     * natural ordering.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Ordering<Object> ORDERING = new Ordering<Object>() {
        @Override
        public int compare(Object left, Object right) {
            return com.google.common.collect.Ordering.<Comparable>natural().compare((Comparable) left,
                    (Comparable) right);
        }
    };
}
