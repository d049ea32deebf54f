package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as ErrorRecord.class, with
 * IntegerUtil); no copy reads its fields.
 */
public final class ErrorRecord {
}
