package core;

import app.internal.DoubleCheck;

/**
 * dagger's DoubleCheck.lazy under the name the asset-pack copy in app/oblanex uses (ProviderFactory,
 * ManagerFactory): the provider's value made on the first get() and kept.
 */
public final class Providers {
    private Providers() {
    }

    public static <T> Lazy<T> asLazy(Provider<T> provider) {
        return DoubleCheck.lazy(provider::get);
    }
}
