package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Batch.class, with
 * BatchEncoder); no copy reads its fields.
 */
public final class Batch {
}
