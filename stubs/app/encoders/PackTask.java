package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as PackTask.class, with
 * SendTask); no copy reads its fields.
 */
public final class PackTask {
}
