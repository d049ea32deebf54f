package app.internal;

/**
 * dagger's DoubleCheck under the name the asset-pack copy in app/oblanex uses: the first commit's
 * di.DoubleCheckProvider (asks the provider it wraps once, under double-checked locking, and keeps the value),
 * as a Provider and a Lazy of this package; lazy(p) gives such a value as a Lazy.
 */
public final class DoubleCheck<T> extends di.DoubleCheckProvider<T> implements Provider<T>, Lazy<T> {
    public DoubleCheck(inject.Provider<T> provider) {
        super(provider);
    }

    @Override
    public T get() {
        return super.get();
    }

    public static <T> Lazy<T> lazy(inject.Provider<T> provider) {
        if (provider instanceof DoubleCheck) {
            return (DoubleCheck<T>) provider;
        }
        return new DoubleCheck<>(provider);
    }
}
