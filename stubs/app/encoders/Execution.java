package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Execution.class, with
 * ExtractionTask); no copy reads its fields.
 */
public final class Execution {
}
