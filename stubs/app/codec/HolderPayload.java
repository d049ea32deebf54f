package app.codec;

/**
 * Stand-in for ML Kit's model-load error code that ValueHolder carries; the copies name it only as a type.
 */
public final class HolderPayload {
}
