package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Grid.class, with
 * GridEncoder); no copy reads its fields.
 */
public final class Grid {
}
