package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Bytes.class, with
 * ReportEncoder2); no copy reads its fields.
 */
public final class Bytes {
}
