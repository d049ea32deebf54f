package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Field, written from
 * that call: a singleton encoder; Field has no fields, so it writes none.
 */
public final class FieldEncoder implements ObjectEncoder<Field> {
    public static final FieldEncoder INSTANCE = new FieldEncoder();

    @Override
    public void encode(Field value, FieldWriter context) {
        // Field carries no fields, so nothing is written.
    }
}
