package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Queue, written from
 * that call: a singleton encoder; Queue has no fields, so it writes none.
 */
public final class QueueEncoder implements ObjectEncoder<Queue> {
    public static final QueueEncoder INSTANCE = new QueueEncoder();

    @Override
    public void encode(Queue value, FieldWriter context) {
        // Queue carries no fields, so nothing is written.
    }
}
