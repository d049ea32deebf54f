package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Counter, written from
 * that call: a singleton encoder; Counter has no fields, so it writes none.
 */
public final class CounterEncoder2 implements ObjectEncoder<Counter> {
    public static final CounterEncoder2 INSTANCE = new CounterEncoder2();

    @Override
    public void encode(Counter value, FieldWriter context) {
        // Counter carries no fields, so nothing is written.
    }
}
