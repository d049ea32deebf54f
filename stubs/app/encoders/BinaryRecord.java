package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as BinaryRecord.class,
 * with BinaryRecordEncoder); no copy reads its fields.
 */
public final class BinaryRecord {
}
