package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Grip, written from
 * that call: a singleton encoder; Grip has no fields, so it writes none.
 */
public final class GripEncoder implements ObjectEncoder<Grip> {
    public static final GripEncoder INSTANCE = new GripEncoder();

    @Override
    public void encode(Grip value, FieldWriter context) {
        // Grip carries no fields, so nothing is written.
    }
}
