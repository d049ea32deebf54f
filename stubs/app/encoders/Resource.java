package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Resource.class, with
 * ResourceEncoder); no copy reads its fields.
 */
public final class Resource {
}
