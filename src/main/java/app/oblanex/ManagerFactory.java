/*
 * Builds one of two pack-handling objects from seven injected providers, chosen by kind. Kind 0
 * resolves the providers at once and constructs a SplitFileManager rooted in the app's external
 * files directory. Every other kind constructs a PackFinalizer and passes two of the providers as
 * Lazy wrappers instead of resolving them. The same seven fields are read with different meanings
 * in each branch, so the provider order at the call site must match the kind.
 */
package app.oblanex;

import android.content.Context;
import common.StorageChecker;
import core.Lazy;
import core.Provider;
import core.Providers;
import java.io.File;

public final class ManagerFactory
        implements app.internal.Provider {
    /**
     * 0 selects the SplitFileManager branch of get; any other value selects PackFinalizer.
     */
    public final int kind;

    public final Provider nameProvider;

    public final Provider storeProvider;

    public final Provider configProvider;

    public final Provider contextProvider;

    public final Provider statsProvider;

    public final Provider executorProvider;

    public final Provider sinkProvider;


    public ManagerFactory(Provider nameProvider, Provider storeProvider,
                          Provider configProvider, Provider contextProvider,
                          Provider statsProvider, Provider executorProvider,
                          Provider sinkProvider, int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.nameProvider = nameProvider;
            this.storeProvider = storeProvider;
            this.configProvider = configProvider;
            this.contextProvider = contextProvider;
            this.statsProvider = statsProvider;
            this.executorProvider = executorProvider;
            this.sinkProvider = sinkProvider;
        } else {
            this.nameProvider = nameProvider;
            this.storeProvider = storeProvider;
            this.configProvider = configProvider;
            this.contextProvider = contextProvider;
            this.statsProvider = statsProvider;
            this.executorProvider = executorProvider;
            this.sinkProvider = sinkProvider;
        }
    }

    @Override
    public final Object get() {
        switch (kind) {
            default:
                break;
            case 0:
                String str = (String) nameProvider.get();
                Object store = storeProvider.get();
                Object tracker = configProvider.get();
                // Cast instead of calling get(), so for kind 0 this provider must be a
                // ContextProvider or a ClassCastException is thrown.
                Context context = ((ContextProvider) contextProvider).getContext();
                Object versionCodes = statsProvider.get();
                // The executor is handed over as a Lazy wrapper instead of being resolved here.
                Lazy executor = Providers.asLazy(executorProvider);
                Object versionStore = sinkProvider.get();
                File file;
                // A non-null name becomes a subdirectory of the external files directory; with
                // null, the directory itself is the root.
                if (str != null) {
                    file = new File(context.getExternalFilesDir(null), str);
                } else {
                    file = context.getExternalFilesDir(null);
                }
                SplitFileManager splitFileManager = new SplitFileManager(file,
                        (PackStateReceiver) store,
                        (PackStatusTracker) tracker,
                        context,
                        (VersionCodeProvider) versionCodes, executor,
                        (PackVersionStore) versionStore);
                return splitFileManager;
        }
        // Reached for any kind other than 0; here nameProvider must yield a CacheManager and
        // executorProvider a StorageChecker, while the store and context providers are passed as
        // Lazy wrappers.
        PackFinalizer packFinalizer = new PackFinalizer(((CacheManager) nameProvider.get()),
                Providers.asLazy(storeProvider),
                ((SessionRegistry) configProvider.get()),
                Providers.asLazy(contextProvider),
                ((ProgressTracker) statsProvider.get()),
                (StorageChecker) executorProvider.get(), (PackVersionStore) sinkProvider.get());
        return packFinalizer;
    }
}
