package app.encoders;

/**
 * Stand-in for the builder of ML Kit's log message ConfigBundle, written from that constructor, which reads
 * each field and casts it.
 */
public final class Builder {
    public Object config;
    public Object options;
    public Object limits;
}
