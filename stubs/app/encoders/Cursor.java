package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Cursor.class, with
 * CursorEncoder); no copy reads its fields.
 */
public final class Cursor {
}
