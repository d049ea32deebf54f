package app.codec;

/**
 * Guava's ImmutableList under the name CacheEntry and InitTask give it (the locale list), joined to
 * ImmutableListBase, the copies' other name for it. app.encoders.ImmutableList extends it, so that one
 * array-backed class, app.encoders.RegularImmutableList, serves both names.
 */
public abstract class ImmutableArray<E> extends ImmutableListBase<E> {
}
