package app.internal;

/**
 * Stand-in for dagger's Lazy as the asset-pack copy in app/oblanex names it (ProviderFactory2,
 * DoubleCheck.lazy): a value made on the first get() and kept; it is handed on under the copy's
 * other lazy names.
 */
public interface Lazy<T> extends core.Lazy<T>, di.LazyProvider<T> {
}
