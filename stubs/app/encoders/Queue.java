package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Queue.class, with
 * QueueEncoder); no copy reads its fields.
 */
public final class Queue {
}
