package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Binding, written from
 * that call: a singleton encoder; Binding has no fields, so it writes none.
 */
public final class Identified implements ObjectEncoder<Binding> {
    public static final Identified INSTANCE = new Identified();

    @Override
    public void encode(Binding value, FieldWriter context) {
        // Binding carries no fields, so nothing is written.
    }
}
