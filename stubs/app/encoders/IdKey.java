package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as IdKey.class, with
 * ExecutorHolder); no copy reads its fields.
 */
public final class IdKey {
}
