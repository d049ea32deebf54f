package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as ExceptionRecord.class,
 * with ExceptionRecordEncoder); no copy reads its fields.
 */
public final class ExceptionRecord {
}
