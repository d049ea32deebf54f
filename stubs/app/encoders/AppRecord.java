package app.encoders;

/**
 * Stand-in for an ML Kit (common) log message that InitTask's second flow reads the app id from; written
 * from that caller.
 */
public final class AppRecord {
    public String appId;
}
