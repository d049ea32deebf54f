package app.encoders;

/**
 * Stand-in for an ML Kit log-proto message that EncoderConfig registers (as Note.class, with
 * NoteEncoder); no copy reads its fields.
 */
public final class Note {
}
