package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Battery.class, with
 * BatteryEncoder); no copy reads its fields.
 */
public final class Battery {
}
