/*
 * Immutable snapshot of a ClientConfigBuilder: the constructor reads each builder field once and
 * casts it to the declared type, so the object holds those values as they were at construction.
 */
package app.codec;

import config.ClientConfigBuilder;

public final class ClientConfig {
    public final String title;
    public final String description;
    public final String url;
    public final String imageUrl;
    public final ImmutableListBase<String> tags;
    public final String author;
    /**
     * Boxed types, so these flags and the priority can carry null as well as a value.
     */
    public final Boolean enabled;
    public final Boolean visible;
    public final Boolean pinned;
    public final Integer priority;

    /**
     * Each cast throws ClassCastException if the builder field holds another type; tags is cast to
     * the raw ImmutableListBase type.
     */
    public ClientConfig(ClientConfigBuilder builder) {
        this.title = (String) builder.title;
        this.description = (String) builder.description;
        this.url = (String) builder.url;
        this.imageUrl = (String) builder.imageUrl;
        this.tags = (ImmutableListBase) builder.tags;
        this.author = (String) builder.author;
        this.enabled = (Boolean) builder.enabled;
        this.visible = (Boolean) builder.visible;
        this.pinned = (Boolean) builder.pinned;
        this.priority = (Integer) builder.priority;
    }
}
