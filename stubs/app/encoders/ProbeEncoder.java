package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Probe, written from
 * that call: a singleton encoder; Probe has no fields, so it writes none.
 */
public final class ProbeEncoder implements ObjectEncoder<Probe> {
    public static final ProbeEncoder INSTANCE = new ProbeEncoder();

    @Override
    public void encode(Probe value, FieldWriter context) {
        // Probe carries no fields, so nothing is written.
    }
}
