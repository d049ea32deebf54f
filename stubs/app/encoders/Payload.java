package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Payload.class, with
 * PayloadEncoder); no copy reads its fields.
 */
public final class Payload {
}
