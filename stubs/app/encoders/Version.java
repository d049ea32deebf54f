package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Version.class, with
 * ExtractionStatusStore); no copy reads its fields.
 */
public final class Version {
}
