package common;

/**
 * Play Core's one boolean option of the asset-pack copy under the name app/oblanex/ManagerFactory
 * gives it: the option under all its names (app.config.ProviderHolder, ConfigSource, FeatureFlag).
 */
public class StorageChecker extends app.config.ProviderHolder {
    public StorageChecker(boolean enabled) {
        super(enabled);
    }
}
