package app.internal;

/**
 * Stand-in for dagger's DelegateFactory (not served), as the asset-pack copy in app/oblanex uses it
 * (AssetPackComponent): a provider bound after it is handed out, by setting delegate once; get()
 * asks the delegate.
 */
public final class Deferred<T> implements Provider<T> {
    public Provider<T> delegate;

    @Override
    public T get() {
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
