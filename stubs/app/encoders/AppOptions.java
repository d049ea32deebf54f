package app.encoders;

/**
 * Stand-in for ML Kit's (common) logging options that ListenerGroup reads, written from its callers:
 * whether the transport listener is on.
 */
public final class AppOptions {
    public final boolean enabled;

    public AppOptions(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
