package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Flag, written from
 * that call: a singleton encoder; Flag has no fields, so it writes none.
 */
public final class FlagEncoder implements ObjectEncoder<Flag> {
    public static final FlagEncoder INSTANCE = new FlagEncoder();

    @Override
    public void encode(Flag value, FieldWriter context) {
        // Flag carries no fields, so nothing is written.
    }
}
