package app.internal;

/**
 * Stand-in for dagger's DoubleCheck (not served), under the name the asset-pack copy in app/oblanex
 * uses: a provider that asks the one it wraps once, under double-checked locking, and keeps the
 * value; lazy(p) gives such a value as a Lazy.
 */
public final class DoubleCheck<T> implements Provider<T>, Lazy<T> {
    private static final Object UNINITIALIZED = new Object();

    private volatile javax.inject.Provider<T> provider;
    private volatile Object instance = UNINITIALIZED;

    public DoubleCheck(javax.inject.Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    instance = result;
                    provider = null;
                }
            }
        }
        return (T) result;
    }

    public static <T> Lazy<T> lazy(javax.inject.Provider<T> provider) {
        if (provider instanceof DoubleCheck) {
            return (DoubleCheck<T>) provider;
        }
        return new DoubleCheck<>(provider);
    }
}
