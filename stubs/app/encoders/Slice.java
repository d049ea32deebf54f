package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Slice.class, with
 * SliceHeader); no copy reads its fields.
 */
public final class Slice {
}
