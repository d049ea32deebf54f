package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Key.class, with
 * KeyFactory); no copy reads its fields.
 */
public final class Key {
}
