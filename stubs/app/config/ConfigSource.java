package app.config;

/**
 * Play Core's one boolean option of the asset-pack copy under the name app/oblanex/ProviderFactory3
 * gives it: common.FeatureFlag.
 */
public class ConfigSource extends common.FeatureFlag {
    public ConfigSource(boolean enabled) {
        super(enabled);
    }
}
