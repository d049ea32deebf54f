package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Pool.class, with
 * PoolEncoder); no copy reads its fields.
 */
public final class Pool {
}
