package common;

/**
 * Play Core's boolean option of the asset-pack copy under the name PackLocator gives it:
 * app.flags.FeatureFlag.
 */
public class FeatureFlag extends app.flags.FeatureFlag {
    public FeatureFlag(boolean enabled) {
        super(enabled);
    }
}
