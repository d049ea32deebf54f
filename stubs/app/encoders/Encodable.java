package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Unit, written from
 * that call: a singleton encoder; Unit has no fields, so it writes none.
 */
public final class Encodable implements ObjectEncoder<Unit> {
    public static final Encodable INSTANCE = new Encodable();

    @Override
    public void encode(Unit value, FieldWriter context) {
        // Unit carries no fields, so nothing is written.
    }
}
