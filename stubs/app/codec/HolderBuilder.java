package app.codec;

/**
 * Stand-in for the builder of ML Kit's log message ValueHolder, written from that constructor, which reads
 * its payload.
 */
public class HolderBuilder {
    public HolderPayload payload;
}
