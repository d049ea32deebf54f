package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Sample.class, with
 * SampleEncoder2); no copy reads its fields.
 */
public final class Sample {
}
