package inject;

/**
 * firebase-components' Provider under the name the copies (di, and others) use; {@code get()} is the
 * real interface's.
 */
public interface Provider<T> extends com.google.firebase.inject.Provider<T> {
    /** get() under the name the asset-pack copy (app/oblanex/ComponentFactory2) calls and overrides. */
    default T create() {
        return get();
    }
}
