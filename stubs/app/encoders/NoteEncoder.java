package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Note, written from
 * that call: a singleton encoder; Note has no fields, so it writes none.
 */
public final class NoteEncoder implements ObjectEncoder<Note> {
    public static final NoteEncoder INSTANCE = new NoteEncoder();

    @Override
    public void encode(Note value, FieldWriter context) {
        // Note carries no fields, so nothing is written.
    }
}
