/*
 * Builds one of two objects from five stored providers. get() builds a new PackExtractor when kind
 * is 0 and a new PackSessionWorker for any other kind. Some providers are resolved at once with
 * get(); others are wrapped by LazyValues.of, so their value is fetched only when the built object
 * asks for it. The casts in get() decide what each slot must supply for each kind; for the worker,
 * the third slot must yield a SessionRegistry and the fifth the ProgressTracker.
 */
package app.oblanex;

import app.inject.LazyValue;
import app.inject.LazyValues;
import app.inject.ValueProvider;

public final class ComponentProvider implements app.internal.Provider {
  public final int kind;

  public final ValueProvider<CacheManager> storageProvider;

  public final ValueProvider<AssetPackService> sessionProvider;

  public final ValueProvider<PackStateReceiver> stateProvider;

  public final ValueProvider<ProgressTracker> progressProvider;

  public final ValueProvider<PackVersionStore> metadataProvider;

  public ComponentProvider(
          ValueProvider storageProvider,
          ValueProvider sessionProvider,
          ValueProvider stateProvider,
          ValueProvider progressProvider,
          ValueProvider metadataProvider, int kind) {
    this.kind = kind;
    // Both branches store the same five providers, so kind only changes what get() builds.
    if (kind != 1) {
      this.storageProvider = storageProvider;
      this.sessionProvider = sessionProvider;
      this.stateProvider = stateProvider;
      this.progressProvider = progressProvider;
      this.metadataProvider = metadataProvider;
      return;
    }
    this.storageProvider = storageProvider;
    this.sessionProvider = sessionProvider;
    this.stateProvider = stateProvider;
    this.progressProvider = progressProvider;
    this.metadataProvider = metadataProvider;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        return new PackExtractor(
                (CacheManager) storageProvider.get(),
                LazyValues.of(sessionProvider),
                LazyValues.of(stateProvider),
                (ProgressTracker) progressProvider.get(),
                (PackVersionStore) metadataProvider.get());
      default:
        {
          Object storage = storageProvider.get();
          LazyValue session = LazyValues.of(sessionProvider);
          Object registry = stateProvider.get();
          // For the worker, the fourth provider is passed on lazily instead of being resolved
          // here.
          LazyValue executor = LazyValues.of(progressProvider);
          Object progress = metadataProvider.get();
          return new PackSessionWorker(
                  (CacheManager) storage,
                  session,
                  (SessionRegistry) registry,
                  executor,
                  (ProgressTracker) progress
          );
        }
    }
  }
}
