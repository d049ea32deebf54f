package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Trace.class, with
 * CounterEncoder); no copy reads its fields.
 */
public final class Trace {
}
