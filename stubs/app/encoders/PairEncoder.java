package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Pair, written from
 * that call: a singleton encoder; Pair has no fields, so it writes none.
 */
public final class PairEncoder implements ObjectEncoder<Pair> {
    public static final PairEncoder INSTANCE = new PairEncoder();

    @Override
    public void encode(Pair value, FieldWriter context) {
        // Pair carries no fields, so nothing is written.
    }
}
