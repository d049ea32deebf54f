package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Pool, written from
 * that call: a singleton encoder; Pool has no fields, so it writes none.
 */
public final class PoolEncoder implements ObjectEncoder<Pool> {
    public static final PoolEncoder INSTANCE = new PoolEncoder();

    @Override
    public void encode(Pool value, FieldWriter context) {
        // Pool carries no fields, so nothing is written.
    }
}
