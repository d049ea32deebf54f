package app.inject;

/**
 * javax.inject's Provider under the name the asset-pack copy in app/oblanex (ComponentProvider)
 * gives its providers; get() is the real interface's.
 */
public interface ValueProvider<T> extends javax.inject.Provider<T> {
}
