package core;

/**
 * Stand-in for dagger's Lazy under the name the asset-pack copy in app/oblanex gives it
 * (ManagerFactory, ProviderFactory, SplitFileManager): a value made on the first get() and kept.
 */
public interface Lazy<T> extends app.inject.LazyValue<T>, internal.ValueProvider<T> {
}
