package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Plan.class, with
 * PlanEncoder); no copy reads its fields.
 */
public final class Plan {
}
