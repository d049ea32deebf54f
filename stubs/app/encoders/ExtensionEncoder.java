package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Extension, written
 * from that call: a singleton encoder; Extension has no fields, so it writes none.
 */
public final class ExtensionEncoder implements ObjectEncoder<Extension> {
    public static final ExtensionEncoder INSTANCE = new ExtensionEncoder();

    @Override
    public void encode(Extension value, FieldWriter context) {
        // Extension carries no fields, so nothing is written.
    }
}
