/*
 * Provider whose get result depends on kind. Kind 0 builds an AssetPackServiceClient. Kind 1
 * builds a PackVersionStore from the three providers' objects cast to storage, version provider
 * and config. Any other kind returns the tracker-slot service when LocalOverride.find gives null,
 * and the settings-slot service otherwise.
 */
package app.oblanex;

import android.content.Context;

import app.config.ConfigSource;
import app.crash.StringDecoder;
import app.internal.LazyProvider;
import app.internal.LazyProviders;
import app.internal.Provider;

import java.util.Objects;

public final class ProviderFactory3 implements Provider {
  public final int kind;
  public final Provider<Context> contextProvider;
  public final Provider<PackStatusTracker> trackerProvider;
  public final Provider<PackVersionStore> settingsProvider;

  public ProviderFactory3(
      Provider contextProvider, Provider trackerProvider,
      Provider settingsProvider, int kind) {
    this.kind = kind;
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0: {
        Context context =
            ((ContextProvider) contextProvider).getContext();
        PackStatusTracker tracker = trackerProvider.get();
        PackVersionStore settings = settingsProvider.get();
        return new AssetPackServiceClient(context, tracker, settings);
      }
      case 1: {
        // For kind 1, the provider slots hold other types than their names say, so a wrong type
        // throws ClassCastException at the casts below.
        Object storage = contextProvider.get();
        Object stateStore = trackerProvider.get();
        ConfigSource config = (ConfigSource) (Object) settingsProvider.get();
        return new PackVersionStore((CacheManager) storage, (VersionCodeProvider) stateStore, config);
      }
      default: {
        Context context =
            ((ContextProvider) contextProvider).getContext();
        // Both providers are wrapped lazily, and only the chosen one is ever asked for a value.
        LazyProvider primary = LazyProviders.of(trackerProvider);
        LazyProvider fallback = LazyProviders.of(settingsProvider);
        AssetPackService service = (AssetPackService)
            (LocalOverride.find(context) == null ? primary.get() : fallback.get());
        // A null service is rejected with NullPointerException.
        Objects.requireNonNull(service, StringDecoder.decode(3602));
        return service;
      }
    }
  }
}
