package app.flags;

/**
 * Stand-in for Play Core's one boolean option of the asset-pack copy (app/oblanex): whether a
 * feature is on. Off unless built with true.
 */
public class FeatureFlag {
    public final boolean enabled;

    public FeatureFlag(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
