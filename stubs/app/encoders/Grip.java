package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Grip.class, with
 * GripEncoder); no copy reads its fields.
 */
public final class Grip {
}
