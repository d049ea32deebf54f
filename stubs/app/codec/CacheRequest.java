package app.codec;

/**
 * Stand-in for ML Kit's (vision) logging options that app/codec/CompositeListener reads, written from its
 * callers: whether the Firelog sender is on, and the format (0 text, any other binary) that the sender,
 * ContextCallback, encodes events in.
 */
public final class CacheRequest {
    public final boolean enabled;
    public final int format;

    public CacheRequest(boolean enabled, int format) {
        this.enabled = enabled;
        this.format = format;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
