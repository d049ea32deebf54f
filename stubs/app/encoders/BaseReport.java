package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as BaseReport.class, with
 * PackZipStream); no copy reads its fields.
 */
public final class BaseReport {
}
