package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Flag.class, with
 * FlagEncoder); no copy reads its fields.
 */
public final class Flag {
}
