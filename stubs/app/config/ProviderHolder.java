package app.config;

/**
 * Play Core's one boolean option of the asset-pack copy under the name app/oblanex/ProviderFactory2
 * gives it: ConfigSource.
 */
public class ProviderHolder extends ConfigSource {
    public ProviderHolder(boolean enabled) {
        super(enabled);
    }
}
