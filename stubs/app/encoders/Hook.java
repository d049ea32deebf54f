package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Hook.class, with
 * PackEventNotifier); no copy reads its fields.
 */
public final class Hook {
}
