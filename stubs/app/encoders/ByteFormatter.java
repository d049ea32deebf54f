package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as ByteFormatter.class,
 * with ByteFormatterEncoder); no copy reads its fields.
 */
public final class ByteFormatter {
}
