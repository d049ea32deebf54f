/*
 * A Provider whose kind selects which object get builds. Kind 0 builds an ExtractionNotifier, kind
 * 1 a SessionRegistry, and kind 2 (or any other value) a PackLocator. The four providers are
 * stored under fixed names but play different roles per kind, so the casts in get only hold for
 * the wiring AssetPackComponent sets up.
 */
package app.oblanex;

import android.content.Context;

import app.config.ProviderHolder;
import app.internal.DoubleCheck;
import app.internal.Lazy;
import app.internal.Provider;

public final class ProviderFactory2 implements Provider {

    public final Provider storageProvider;
    public final Provider configProvider;
    public final Provider contextProvider;
    public final Provider helperProvider;

    public final int kind;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Kind 0 requires contextProvider to be a ContextProvider and reads the Context
                // directly rather than through get.
                Context context = ((ContextProvider) this.contextProvider).getContext();
                Object storage = this.storageProvider.get();
                Object config = this.configProvider.get();
                Object helper = this.helperProvider.get();
                return new ExtractionNotifier(context, (CacheManager) storage, (StateUpdater) config, (ExtractionServiceConnection) helper);
            case 1:
                Object context2 = this.contextProvider.get();
                // The second and fourth providers are passed as DoubleCheck.lazy wrappers rather
                // than resolved values. Only the first and third are fetched when the registry is
                // built.
                Lazy storage2 = DoubleCheck.lazy(this.storageProvider);
                Object config2 = this.configProvider.get();
                return new app.oblanex.SessionRegistry((AppExecutors) context2, storage2, (ProgressTracker) config2, DoubleCheck.lazy(this.helperProvider));
            default:
                Object context3 = this.contextProvider.get();
                Object storage3 = this.storageProvider.get();
                Object config3 = this.configProvider.get();
                // In the default branch the roles shift: the first provider must yield a
                // SessionRegistry and the third a PackFileOpener.
                ProviderHolder helper2 = (ProviderHolder) this.helperProvider.get();
                return new app.oblanex.PackLocator((SessionRegistry) context3, (CacheManager) storage3, (PackFileOpener) config3, helper2);
        }
    }

    public ProviderFactory2(Provider contextProvider, Provider storageProvider, Provider configProvider, Provider helperProvider, int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
            case 1:
            case 2:
                this.contextProvider = contextProvider;
                this.storageProvider = storageProvider;
                this.configProvider = configProvider;
                this.helperProvider = helperProvider;
                break;
            default:
                this.contextProvider = contextProvider;
                this.storageProvider = storageProvider;
                this.configProvider = configProvider;
                this.helperProvider = helperProvider;
                break;
        }
    }
}
