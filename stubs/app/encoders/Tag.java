package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Tag.class, with
 * TagEncoder); no copy reads its fields.
 */
public final class Tag {
}
