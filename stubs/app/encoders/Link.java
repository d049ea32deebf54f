package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Link.class, with
 * LinkEncoder); no copy reads its fields.
 */
public final class Link {
}
