package app.inject;

/**
 * Stand-in for dagger's Lazy under the name the asset-pack copy in app/oblanex gives it
 * (PackExtractor, PackFinalizer, ComponentProvider): a value made on the first get() and kept.
 */
public interface LazyValue<T> extends app.internal.LazyProvider<T> {
}
