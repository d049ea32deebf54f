package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Process.class, with
 * ProcessEncoder); no copy reads its fields.
 */
public final class Process {
}
