package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as StackRecord.class, with
 * StackRecordEncoder); no copy reads its fields.
 */
public final class StackRecord {
}
