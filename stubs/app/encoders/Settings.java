package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Settings.class, with
 * AppConfig); no copy reads its fields.
 */
public final class Settings {
}
