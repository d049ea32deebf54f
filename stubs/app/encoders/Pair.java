package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Pair.class, with
 * PairEncoder); no copy reads its fields.
 */
public final class Pair {
}
