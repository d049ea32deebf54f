package di;

import com.google.firebase.inject.Deferred;

import inject.Provider;

import java.util.Set;

/**
 * firebase-components' ComponentContainer under the name and call names di's copies use
 * ({@code getSet} for setOf, {@code getProviderOfSet} for setOfProvider). It is the real interface:
 * the real names hand on to the copies' ones.
 */
public interface ComponentContainer extends com.google.firebase.components.ComponentContainer {

    @Override
    <T> T get(Class<T> type);

    @Override
    <T> Provider<T> getProvider(Class<T> type);

    <T> Set<T> getSet(Class<T> type);

    <T> Provider<Set<T>> getProviderOfSet(Class<T> type);

    @Override
    default <T> Set<T> setOf(Class<T> type) {
        return getSet(type);
    }

    @Override
    default <T> com.google.firebase.inject.Provider<Set<T>> setOfProvider(Class<T> type) {
        return getProviderOfSet(type);
    }

    /**
     * The copies keep no deferred form: the value is handed to the handler from the type's provider,
     * so a type the container refuses as a provider is refused here too.
     */
    @Override
    default <T> Deferred<T> getDeferred(Class<T> type) {
        final Provider<T> provider = getProvider(type);
        return handler -> handler.handle(provider);
    }
}
