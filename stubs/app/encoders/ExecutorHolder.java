package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for IdKey, written from
 * that call: a singleton encoder; IdKey has no fields, so it writes none.
 */
public final class ExecutorHolder implements ObjectEncoder<IdKey> {
    public static final ExecutorHolder INSTANCE = new ExecutorHolder();

    @Override
    public void encode(IdKey value, FieldWriter context) {
        // IdKey carries no fields, so nothing is written.
    }
}
