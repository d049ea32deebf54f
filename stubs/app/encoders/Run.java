package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Run.class, with
 * ExtractionSession); no copy reads its fields.
 */
public final class Run {
}
