package app.crypto;

import java.security.SecureRandom;

/**
 * Stand-in for the security SDK's crypto provider as its operations hold it (SecureStore, AuthSession, the
 * authenticators, QueryParams), written from its callers, which cast it to CryptoEngine: the random source the
 * engine works with.
 */
public class CryptoProvider implements app.internal.Provider<Object> {
    public final SecureRandom random;

    public CryptoProvider() {
        this.random = RandomSource.getInstance().random;
    }

    /*
     * Second role under this name: the asset-pack copy's provider of its state updater
     * (app/oblanex/AssetPackComponent): get builds a StateUpdater from the ten bindings, in its
     * constructor's order, the service and the executor handed on as lazy values. This role keeps no
     * random source.
     */
    public app.internal.Provider storageProvider;
    public app.internal.Provider serviceProvider;
    public app.internal.Provider monitorProvider;
    public app.internal.Provider listenerProvider;
    public app.internal.Provider registryProvider;
    public app.internal.Provider trackerProvider;
    public app.internal.Provider supervisorProvider;
    public app.internal.Provider executorProvider;
    public app.internal.Provider flagProvider;
    public app.internal.Provider filesProvider;

    public CryptoProvider(app.internal.Provider storageProvider, app.internal.Provider serviceProvider,
            app.internal.Provider monitorProvider, app.internal.Provider listenerProvider,
            app.internal.Provider registryProvider, app.internal.Provider trackerProvider,
            app.internal.Provider supervisorProvider, app.internal.Provider executorProvider,
            app.internal.Provider flagProvider, app.internal.Provider filesProvider) {
        this.random = null;
        this.storageProvider = storageProvider;
        this.serviceProvider = serviceProvider;
        this.monitorProvider = monitorProvider;
        this.listenerProvider = listenerProvider;
        this.registryProvider = registryProvider;
        this.trackerProvider = trackerProvider;
        this.supervisorProvider = supervisorProvider;
        this.executorProvider = executorProvider;
        this.flagProvider = flagProvider;
        this.filesProvider = filesProvider;
    }

    /**
     * The monitor binding gives the PackStateReceiver, a broadcast registry of its own class: the
     * updater gets a StateMonitor on the receiver's filter that hands each broadcast to it. The last
     * binding gives the pack version store, which is no PackFiles (a final class of its own);
     * StateUpdater keeps nothing of that argument, so it gets none.
     */
    @Override
    public Object get() {
        final app.oblanex.PackStateReceiver receiver = (app.oblanex.PackStateReceiver) monitorProvider.get();
        app.oblanex.StateMonitor monitor = new app.oblanex.StateMonitor(receiver.dispatcher, receiver.filter,
                receiver.context) {
            @Override
            public void onReceive(android.content.Context context, android.content.Intent intent) {
                receiver.onReceive(context, intent);
            }
        };
        return new app.oblanex.StateUpdater(
                (app.oblanex.CacheManager) storageProvider.get(),
                app.internal.DoubleCheck.lazy(serviceProvider),
                monitor,
                (listeners.StateListener) listenerProvider.get(),
                (app.oblanex.SessionRegistry) registryProvider.get(),
                (app.oblanex.ProgressTracker) trackerProvider.get(),
                (app.oblanex.SupervisorFactory) supervisorProvider.get(),
                app.internal.DoubleCheck.lazy(executorProvider),
                (common.FeatureFlag) flagProvider.get(),
                null);
    }
}
