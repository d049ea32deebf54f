package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Log, written from that
 * call: a singleton encoder; Log has no fields, so it writes none.
 */
public final class LogEncoder implements ObjectEncoder<Log> {
    public static final LogEncoder INSTANCE = new LogEncoder();

    @Override
    public void encode(Log value, FieldWriter context) {
        // Log carries no fields, so nothing is written.
    }
}
