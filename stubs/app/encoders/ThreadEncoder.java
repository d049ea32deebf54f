package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for ThreadRecord, written
 * from that call: a singleton encoder; ThreadRecord has no fields, so it writes none.
 */
public final class ThreadEncoder implements ObjectEncoder<ThreadRecord> {
    public static final ThreadEncoder INSTANCE = new ThreadEncoder();

    @Override
    public void encode(ThreadRecord value, FieldWriter context) {
        // ThreadRecord carries no fields, so nothing is written.
    }
}
