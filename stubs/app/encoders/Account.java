package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Account.class, with
 * AccountEncoder); no copy reads its fields.
 */
public final class Account {
}
