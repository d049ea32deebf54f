package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for PackTask, written from
 * that call: a singleton encoder; PackTask has no fields, so it writes none.
 */
public final class SendTask implements ObjectEncoder<PackTask> {
    public static final SendTask INSTANCE = new SendTask();

    @Override
    public void encode(PackTask value, FieldWriter context) {
        // PackTask carries no fields, so nothing is written.
    }
}
