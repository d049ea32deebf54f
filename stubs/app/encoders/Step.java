package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Step.class, with
 * StepEncoder); no copy reads its fields.
 */
public final class Step {
}
