package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Globals, written from
 * that call: a singleton encoder; Globals has no fields, so it writes none.
 */
public final class AppGlobals implements ObjectEncoder<Globals> {
    public static final AppGlobals INSTANCE = new AppGlobals();

    @Override
    public void encode(Globals value, FieldWriter context) {
        // Globals carries no fields, so nothing is written.
    }
}
