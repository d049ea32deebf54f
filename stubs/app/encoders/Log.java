package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Log.class, with
 * LogEncoder); no copy reads its fields.
 */
public final class Log {
}
