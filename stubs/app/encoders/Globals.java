package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Globals.class, with
 * AppGlobals); no copy reads its fields.
 */
public final class Globals {
}
