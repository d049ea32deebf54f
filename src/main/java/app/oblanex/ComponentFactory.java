/*
 * Provider whose get result depends on kind. Kind 0 builds a PackExtractor2 from the storage and a
 * lazily wrapped service provider. Any other kind takes the storage provider's object as a
 * StateUpdater, first setting enabled state 4 on two components of the app's own package.
 */
package app.oblanex;

import android.content.ComponentName;
import android.content.Context;

import app.crash.StringDecoder;
import app.internal.ComponentSettings;
import app.internal.LazyProvider;
import app.internal.LazyProviders;
import app.internal.Provider;

import java.util.Objects;

public final class ComponentFactory implements Provider {
  public final int kind;
  public final Provider<CacheManager> storageProvider;
  public final Provider<AssetPackService> serviceProvider;

  public ComponentFactory(
      Provider storageProvider,
      Provider serviceProvider, int kind) {
    this.kind = kind;
    this.storageProvider = storageProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0: {
        CacheManager storage = storageProvider.get();
        LazyProvider serviceProvider = LazyProviders.of(this.serviceProvider);
        return new PackExtractor2(storage, serviceProvider);
      }
      default: {
        Object instance = storageProvider.get();
        // For non-zero kinds, the service provider must really be a ContextProvider, or this cast
        // throws ClassCastException.
        Context context = ((ContextProvider) (Object) serviceProvider).getContext();
        StateUpdater updater = (StateUpdater) instance;
        ComponentSettings.setEnabledState(context.getPackageManager(),
            new ComponentName(context.getPackageName(), StringDecoder.decode(14089)), 4);
        ComponentSettings.setEnabledState(context.getPackageManager(),
            new ComponentName(context.getPackageName(), StringDecoder.decode(14090)), 4);
        // The null check runs after both component changes, so a null updater still leaves those
        // settings applied.
        Objects.requireNonNull(updater, StringDecoder.decode(14091));
        return updater;
      }
    }
  }
}
