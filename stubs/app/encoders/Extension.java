package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Extension.class, with
 * ExtensionEncoder); no copy reads its fields.
 */
public final class Extension {
}
