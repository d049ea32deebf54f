package app.encoders;

/**
 * Stand-in for the ML Kit (common) log message that InitTask's second flow sets on the event; the copies
 * name it only as a type.
 */
public final class SessionConfig {
}
