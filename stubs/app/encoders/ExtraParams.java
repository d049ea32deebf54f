package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as ExtraParams.class, with
 * ExtractionException); no copy reads its fields.
 */
public final class ExtraParams {
}
