package app.codec;

/**
 * Stand-in for an ML Kit (vision) log message that InitTask reads from the event; the copies name it only
 * as a type (not app.encoders.ExtractionTask, an encoder).
 */
public final class ExtractionTask {
}
