package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Label.class, with
 * EventEncoder); no copy reads its fields.
 */
public final class Label {
}
