package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Signal.class, with
 * SignalEncoder); no copy reads its fields.
 */
public final class Signal {
}
