package config;

import com.google.firebase.inject.Deferred;

/**
 * firebase-components' Deferred.DeferredHandler under the name di's DelegatingProvider (the copy of
 * OptionalProvider) uses; DEFAULT is OptionalProvider's no-op handler.
 */
public interface AppConfig<T> extends Deferred.DeferredHandler<T> {
    AppConfig<Object> DEFAULT = provider -> {
    };
}
