package core;

/**
 * javax.inject's Provider under the name the asset-pack copy's R8-merged factories in app/oblanex
 * (ProviderFactory, ManagerFactory) give their providers; get() is the real interface's.
 */
public interface Provider<T> extends javax.inject.Provider<T> {
}
