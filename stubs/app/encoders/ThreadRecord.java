package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as ThreadRecord.class,
 * with ThreadEncoder); no copy reads its fields.
 */
public final class ThreadRecord {
}
