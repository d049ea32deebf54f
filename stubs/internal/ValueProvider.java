package internal;

/**
 * Stand-in for Play Core's internal lazy value (dagger's Lazy, asset-pack copy in app/oblanex,
 * PackFileOpener): get() gives the value.
 */
public interface ValueProvider<T> {
    T get();
}
