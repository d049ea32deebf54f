package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Header.class, with
 * HeaderEncoder); no copy reads its fields.
 */
public final class Header {
}
