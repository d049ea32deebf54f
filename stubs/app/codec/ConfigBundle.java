package app.codec;

/**
 * Stand-in for the ML Kit (vision) log message that InitTask's first flow sets on the event; the copies
 * name it only as a type.
 */
public final class ConfigBundle {
    /** The event's type, as CacheEntry.send names it. */
    public EventType eventType;

    public ConfigBundle(EventType eventType) {
        this.eventType = eventType;
    }
}
