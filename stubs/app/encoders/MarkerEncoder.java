package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Marker, written from
 * that call: a singleton encoder; Marker has no fields, so it writes none.
 */
public final class MarkerEncoder implements ObjectEncoder<Marker> {
    public static final MarkerEncoder INSTANCE = new MarkerEncoder();

    @Override
    public void encode(Marker value, FieldWriter context) {
        // Marker carries no fields, so nothing is written.
    }
}
