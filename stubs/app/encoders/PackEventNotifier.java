package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Hook, written from
 * that call: a singleton encoder; Hook has no fields, so it writes none.
 */
public final class PackEventNotifier implements ObjectEncoder<Hook> {
    public static final PackEventNotifier INSTANCE = new PackEventNotifier();

    @Override
    public void encode(Hook value, FieldWriter context) {
        // Hook carries no fields, so nothing is written.
    }
}
