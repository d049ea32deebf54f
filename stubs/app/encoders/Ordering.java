package app.encoders;

/**
 * Guava's Ordering under the name InitTask uses (the type of ImmutableList.ORDERING); it is the real
 * com.google.common.collect.Ordering.
 */
public abstract class Ordering<T> extends com.google.common.collect.Ordering<T> {
}
