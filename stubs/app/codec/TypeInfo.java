package app.codec;

/**
 * Stand-in for an ML Kit (vision) log message that InitTask reads from the event; the copies name it only
 * as a type.
 */
public final class TypeInfo {
}
