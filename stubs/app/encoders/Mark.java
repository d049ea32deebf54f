package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Mark.class, with
 * MarkEncoder); no copy reads its fields.
 */
public final class Mark {
}
