package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Token.class, with
 * TokenEncoder); no copy reads its fields.
 */
public final class Token {
}
