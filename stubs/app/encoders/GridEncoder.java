package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Grid, written from
 * that call: a singleton encoder; Grid has no fields, so it writes none.
 */
public final class GridEncoder implements ObjectEncoder<Grid> {
    public static final GridEncoder INSTANCE = new GridEncoder();

    @Override
    public void encode(Grid value, FieldWriter context) {
        // Grid carries no fields, so nothing is written.
    }
}
