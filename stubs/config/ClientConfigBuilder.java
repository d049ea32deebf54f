package config;

/**
 * Stand-in for the builder of ML Kit's log message app/codec/ClientConfig, written from that constructor,
 * which reads each field and casts it.
 */
public final class ClientConfigBuilder {
    public Object title;
    public Object description;
    public Object url;
    public Object imageUrl;
    public Object tags;
    public Object author;
    public Object enabled;
    public Object visible;
    public Object pinned;
    public Object priority;
}
