package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Metadata, written from
 * that call: a singleton encoder; Metadata has no fields, so it writes none.
 */
public final class VersionInfo implements ObjectEncoder<Metadata> {
    public static final VersionInfo INSTANCE = new VersionInfo();

    @Override
    public void encode(Metadata value, FieldWriter context) {
        // Metadata carries no fields, so nothing is written.
    }
}
