package inject;

import app.internal.DoubleCheck;
import app.internal.LazyProvider;

/**
 * dagger's DoubleCheck.lazy under the name the asset-pack copy in app/oblanex uses
 * (ComponentFactory2): the provider's value made on the first get() and kept.
 */
public final class Providers {
    private Providers() {
    }

    /** The copy hands providers of one type where it reads lazy values of another (checked on use). */
    @SuppressWarnings("unchecked")
    public static <T> LazyProvider<T> lazy(Provider<?> provider) {
        return (LazyProvider<T>) DoubleCheck.lazy(provider::get);
    }
}
