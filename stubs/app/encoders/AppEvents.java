package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for ValueKey, written from
 * that call: a singleton encoder; ValueKey has no fields, so it writes none.
 */
public final class AppEvents implements ObjectEncoder<ValueKey> {
    public static final AppEvents INSTANCE = new AppEvents();

    @Override
    public void encode(ValueKey value, FieldWriter context) {
        // ValueKey carries no fields, so nothing is written.
    }
}
