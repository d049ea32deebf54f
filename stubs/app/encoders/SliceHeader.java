package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Slice, written from
 * that call: a singleton encoder; Slice has no fields, so it writes none.
 */
public final class SliceHeader implements ObjectEncoder<Slice> {
    public static final SliceHeader INSTANCE = new SliceHeader();

    @Override
    public void encode(Slice value, FieldWriter context) {
        // Slice carries no fields, so nothing is written.
    }
}
