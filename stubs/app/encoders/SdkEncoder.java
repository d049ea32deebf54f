package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Sdk, written from that
 * call: a singleton encoder; Sdk has no fields, so it writes none.
 */
public final class SdkEncoder implements ObjectEncoder<Sdk> {
    public static final SdkEncoder INSTANCE = new SdkEncoder();

    @Override
    public void encode(Sdk value, FieldWriter context) {
        // Sdk carries no fields, so nothing is written.
    }
}
