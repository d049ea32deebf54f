package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Group.class, with
 * GroupEncoder); no copy reads its fields.
 */
public final class Group {
}
