/*
 * Builds the object graph for asset pack extraction and exposes one entry point, serviceProvider.
 * Each binding is a Provider built from the providers it depends on, and the int at the end of
 * each factory call picks what that factory produces. Two Deferred placeholders break dependency
 * cycles. They are handed to consumers first and filled in later, once the binding they stand for
 * exists. The constructor therefore builds everything in dependency order, and a graph is
 * assembled once per AssetPackComponent.
 */
package app.oblanex;

import app.config.ExecutorFactory;
import app.crypto.CryptoProvider;
import app.internal.Deferred;
import app.internal.DoubleCheck;
import app.internal.Provider;

public final class AssetPackComponent {


    /**
     * The only binding kept after construction. The other providers are reachable only through the
     * objects this one produces.
     */
    public final Provider<ExtractionNotifier> serviceProvider;

    /**
     * The Provider locals are raw because the factories mix many product types. The casts happen
     * inside the factories' get methods.
     */
    public AssetPackComponent(ContextHolder contextHolder) {
        ContextProvider contextProvider = new ContextProvider(contextHolder);
        // every binding is wrapped in a DoubleCheck unless it already is one
        Provider credentialsProvider = new ProviderFactory(contextProvider, 3);
        if (!(credentialsProvider instanceof DoubleCheck)) credentialsProvider = new DoubleCheck<>(credentialsProvider);
        Provider cacheProvider = new androidx.appcompat.widget.j_2(contextProvider, credentialsProvider);
        if (!(cacheProvider instanceof DoubleCheck)) cacheProvider = new DoubleCheck<>(cacheProvider);
        // Shared static providers are wrapped here too, so each component holds its own
        // DoubleCheck around the same underlying instance.
        Provider timestampProvider = Defaults.DEFAULT;
        if (!(timestampProvider instanceof DoubleCheck)) timestampProvider = new DoubleCheck<>(timestampProvider);
        Provider supplierProvider = ExecutorFactory.INSTANCE;
        if (!(supplierProvider instanceof DoubleCheck)) supplierProvider = new DoubleCheck<>(supplierProvider);
        Provider retrySettingsProvider = new ProviderFactory3(cacheProvider, credentialsProvider, supplierProvider, 1);
        if (!(retrySettingsProvider instanceof DoubleCheck)) retrySettingsProvider = new DoubleCheck<>(retrySettingsProvider);
        Provider executorProvider = new ProviderFactory3(contextProvider, timestampProvider, retrySettingsProvider, 0);
        if (!(executorProvider instanceof DoubleCheck)) executorProvider = new DoubleCheck<>(executorProvider);
        Provider deferredRetry5 = new ProviderFactory(contextProvider, 5);
        if (!(deferredRetry5 instanceof DoubleCheck)) deferredRetry5 = new DoubleCheck<>(deferredRetry5);
        Deferred deferredRetry3 = new Deferred<>();
        Provider retryDelayProvider = TaskConstants.RETRY_POLICY;
        if (!(retryDelayProvider instanceof DoubleCheck)) retryDelayProvider = new DoubleCheck<>(retryDelayProvider);
        Provider retryTaskQueueProvider = new ProviderFactory2(cacheProvider, deferredRetry3, timestampProvider, retryDelayProvider, 1);
        if (!(retryTaskQueueProvider instanceof DoubleCheck)) retryTaskQueueProvider = new DoubleCheck<>(retryTaskQueueProvider);
        // Placeholder for task9T. diagnosticsLoader receives it before task9T exists, and task9T
        // itself depends on diagnosticsLoader through task6T.
        Deferred deferredRetry2 = new Deferred<>();
        Provider diagnosticsLoader = new ComponentProvider(cacheProvider, deferredRetry3, deferredRetry2, timestampProvider, retrySettingsProvider, 0);
        if (!(diagnosticsLoader instanceof DoubleCheck)) diagnosticsLoader = new DoubleCheck<>(diagnosticsLoader);
        Provider look3T = new ProviderFactory(cacheProvider, 4);
        if (!(look3T instanceof DoubleCheck)) look3T = new DoubleCheck<>(look3T);
        Provider look2T = new ProviderFactory(cacheProvider, 2);
        if (!(look2T instanceof DoubleCheck)) look2T = new DoubleCheck<>(look2T);
        Provider look1T = new ManagerFactory(cacheProvider, deferredRetry3, retryTaskQueueProvider, retryDelayProvider, timestampProvider, supplierProvider, retrySettingsProvider, 1);
        if (!(look1T instanceof DoubleCheck)) look1T = new DoubleCheck<>(look1T);
        Provider look0T = new ComponentFactory(cacheProvider, deferredRetry3, 0);
        if (!(look0T instanceof DoubleCheck)) look0T = new DoubleCheck<>(look0T);
        Provider task4T = new ComponentProvider(cacheProvider, deferredRetry3, retryTaskQueueProvider, retryDelayProvider, timestampProvider, 1);
        if (!(task4T instanceof DoubleCheck)) task4T = new DoubleCheck<>(task4T);
        Provider task5T = new ProviderFactory(deferredRetry3, 0);
        if (!(task5T instanceof DoubleCheck)) task5T = new DoubleCheck<>(task5T);
        Provider task1T = new ProviderFactory2(retryTaskQueueProvider, cacheProvider, task5T, supplierProvider, 2);
        if (!(task1T instanceof DoubleCheck)) task1T = new DoubleCheck<>(task1T);
        Provider task6T = new ComponentFactory2(retryTaskQueueProvider, deferredRetry3, diagnosticsLoader, look3T, look2T, look1T, look0T, task4T, task1T, 1);
        if (!(task6T instanceof DoubleCheck)) task6T = new DoubleCheck<>(task6T);
        Provider task7T = PolicyConstants.TIMEOUT_POLICY;
        if (!(task7T instanceof DoubleCheck)) task7T = new DoubleCheck<>(task7T);
        Provider task8T = DefaultSettings.policy;
        if (!(task8T instanceof DoubleCheck)) task8T = new DoubleCheck<>(task8T);
        Provider task9T = new ComponentFactory2(contextProvider, retryTaskQueueProvider, task6T, deferredRetry3, timestampProvider, task7T, retryDelayProvider, task8T, retrySettingsProvider, 0);
        if (!(task9T instanceof DoubleCheck)) task9T = new DoubleCheck<>(task9T);
        // A Deferred accepts its delegate exactly once. A second assignment throws
        // IllegalStateException instead of silently rewiring consumers that already hold the
        // placeholder.
        if (deferredRetry2.delegate != null) {
            throw new IllegalStateException();
        }
        // This must be set before task10T is built and before anything calls get through
        // deferredRetry2. task10T feeds delegateProvider, which in turn fills deferredRetry3.
        deferredRetry2.delegate = task9T;
        Provider task10T = new ManagerFactory(deferredRetry5, deferredRetry2, timestampProvider, contextProvider, credentialsProvider, retryDelayProvider, retrySettingsProvider, 0);
        if (!(task10T instanceof DoubleCheck)) task10T = new DoubleCheck<>(task10T);
        Provider delegateProvider = new ProviderFactory3(contextProvider, executorProvider, task10T, 2);
        if (!(delegateProvider instanceof DoubleCheck)) delegateProvider = new DoubleCheck<>(delegateProvider);
        // Same single-assignment guard as for deferredRetry2.
        if (deferredRetry3.delegate != null) {
            throw new IllegalStateException();
        }
        // From here on every consumer created earlier with deferredRetry3 resolves to
        // delegateProvider.
        deferredRetry3.delegate = delegateProvider;
        Provider task11T = new ProviderFactory(contextProvider, 6);
        if (!(task11T instanceof DoubleCheck)) task11T = new DoubleCheck<>(task11T);
        Provider taskLookup = new CryptoProvider(cacheProvider, deferredRetry3, deferredRetry2, task11T, retryTaskQueueProvider, timestampProvider, task7T, retryDelayProvider, supplierProvider, retrySettingsProvider);
        if (!(taskLookup instanceof DoubleCheck)) taskLookup = new DoubleCheck<>(taskLookup);
        // constructed, but the binding is never used
        new ComponentFactory(taskLookup, contextProvider, 1);
        Provider task13T = new ProviderFactory(contextProvider, 1);
        if (!(task13T instanceof DoubleCheck)) task13T = new DoubleCheck<>(task13T);
        // Kind 0 of ProviderFactory2 reads the context straight from contextProvider and builds
        // the exposed object. Its other inputs are the cache binding (as the CacheManager),
        // taskLookup (as the StateUpdater) and task13T (as the ExtractionServiceConnection).
        Provider task14T = new ProviderFactory2(contextProvider, cacheProvider, taskLookup, task13T, 0);
        if (!(task14T instanceof DoubleCheck)) task14T = new DoubleCheck<>(task14T);
        this.serviceProvider = task14T;

    }
}
