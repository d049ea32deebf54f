package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Counter.class, with
 * CounterEncoder2); no copy reads its fields.
 */
public final class Counter {
}
