package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as KeyType.class, with
 * KeyTypeEncoder); no copy reads its fields.
 */
public final class KeyType {
}
