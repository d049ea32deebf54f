package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Mark, written from
 * that call: a singleton encoder; Mark has no fields, so it writes none.
 */
public final class MarkEncoder implements ObjectEncoder<Mark> {
    public static final MarkEncoder INSTANCE = new MarkEncoder();

    @Override
    public void encode(Mark value, FieldWriter context) {
        // Mark carries no fields, so nothing is written.
    }
}
