package app.encoders;

/**
 * Stand-in for an ML Kit log message that ConfigBundle holds; the copies name it only as a type.
 */
public final class Config {
}
