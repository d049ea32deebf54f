package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Sdk.class, with
 * SdkEncoder); no copy reads its fields.
 */
public final class Sdk {
}
