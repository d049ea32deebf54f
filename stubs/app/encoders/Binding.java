package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Binding.class, with
 * Identified); no copy reads its fields.
 */
public final class Binding {
}
