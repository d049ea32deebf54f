package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Sample2.class, with
 * SampleEncoder); no copy reads its fields.
 */
public final class Sample2 {
}
