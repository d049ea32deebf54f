package di;

import inject.Provider;

import java.util.Set;

/**
 * firebase-components' AbstractComponentContainer (package-private there) under the name di's
 * ComponentImpl extends: a single value and a set are read through their providers.
 */
public abstract class AbstractComponentContainer implements ComponentContainer {

    @Override
    public <T> T get(Class<T> type) {
        Provider<T> provider = getProvider(type);
        if (provider == null) {
            return null;
        }
        return provider.get();
    }

    @Override
    public <T> Set<T> getSet(Class<T> type) {
        return getProviderOfSet(type).get();
    }
}
