package app.internal;

/**
 * Stand-in for Play Core's internal lazy value (dagger's Lazy, asset-pack copy in app/oblanex):
 * get() gives the value, made on first use.
 */
public interface LazyProvider<T> {
    T get();
}
