package app.internal;

/**
 * Stand-in for dagger's DelegateFactory (not served), as the asset-pack copy in app/oblanex uses it
 * (AssetPackComponent): a provider bound after it is handed out, by setting delegate once; the first
 * commit's di.DelegatingProvider (get() asks the delegate), as a Provider of this package.
 */
public final class Deferred<T> extends di.DelegatingProvider<T> implements Provider<T> {
    public Deferred() {
        super(null, null);
    }
}
