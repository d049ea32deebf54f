package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Envelope.class, with
 * LogUploader); no copy reads its fields.
 */
public final class Envelope {
}
