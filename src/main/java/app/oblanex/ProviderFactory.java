/*
 * Creates one of several pack-related objects from a single injected provider, with kind choosing
 * which. The constructor stores the provider the same way for every kind, and get decides at call
 * time how to read it. Kinds 1, 3 and 5 cast it to ContextProvider to reach the Context, kind 0
 * only wraps it as a Lazy, and the rest resolve it with get().
 */
package app.oblanex;

import android.content.Context;
import core.Lazy;
import core.Provider;
import core.Providers;
import progress.ProgressReporter;

public final class ProviderFactory implements app.internal.Provider {
    /**
     * Values 0 to 5 have their own branch in get; any other value, 6 included, builds a
     * ProgressReporter.
     */
    public final int kind;

    public final Provider<AssetPackService> provider;


    public ProviderFactory(Provider provider, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.provider = provider;
                break;
            case 1:
                this.provider = provider;
                break;
            case 2:
                this.provider = provider;
                break;
            case 3:
                this.provider = provider;
                break;
            case 4:
                this.provider = provider;
                break;
            case 5:
                this.provider = provider;
                break;
            case 6:
                this.provider = provider;
                break;
        }
    }

    @Override
    public final Object get() {
        switch (kind) {
            default:
                return new ProgressReporter((Context) provider.get());

            case 1:
                return new ExtractionServiceConnection(
                        ((ContextProvider) (Object) provider).getContext());

            case 2:
                return new AssetPackInstaller((CacheManager) (Object) provider.get());

            case 3:
                return new VersionCodeProvider(
                        ((ContextProvider) (Object) provider).getContext());

            case 4:
                return new PackStatusCache((CacheManager) (Object) provider.get());

            case 5:
                // Returns the manifest meta-data string, which may be null, instead of a new
                // object.
                return ContextHolder.readMetaData(((ContextProvider) (Object) provider).getContext());

            case 0:
                Lazy lazy = Providers.asLazy(provider);
                return new PackFileOpener(lazy);
        }
    }
}
