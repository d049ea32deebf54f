package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Cursor, written from
 * that call: a singleton encoder; Cursor has no fields, so it writes none.
 */
public final class CursorEncoder implements ObjectEncoder<Cursor> {
    public static final CursorEncoder INSTANCE = new CursorEncoder();

    @Override
    public void encode(Cursor value, FieldWriter context) {
        // Cursor carries no fields, so nothing is written.
    }
}
