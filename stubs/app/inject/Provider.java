package app.inject;

/**
 * firebase-components' Provider under the name app/util/BytesSupplier implements; get() is the real
 * interface's.
 */
public interface Provider<T> extends com.google.firebase.inject.Provider<T> {
}
