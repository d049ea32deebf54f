package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Message.class, with
 * MessageEncoder); no copy reads its fields.
 */
public final class Message {
}
