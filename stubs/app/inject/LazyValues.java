package app.inject;

import app.internal.DoubleCheck;

/**
 * dagger's DoubleCheck.lazy under the name the asset-pack copy in app/oblanex uses
 * (ComponentProvider): the provider's value made on the first get() and kept.
 */
public final class LazyValues {
    private LazyValues() {
    }

    public static <T> LazyValue<T> of(ValueProvider<T> provider) {
        return DoubleCheck.lazy(provider::get);
    }
}
