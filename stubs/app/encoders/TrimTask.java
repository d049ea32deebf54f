package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as TrimTask.class, with
 * EventEncoder2); no copy reads its fields.
 */
public final class TrimTask {
}
