package app.internal;

/**
 * dagger's DoubleCheck.lazy under the name the asset-pack copy in app/oblanex uses (ComponentFactory,
 * ProviderFactory3): the provider's value made on the first get() and kept.
 */
public final class LazyProviders {
    private LazyProviders() {
    }

    public static <T> LazyProvider<T> of(Provider<T> provider) {
        return DoubleCheck.lazy(provider);
    }
}
