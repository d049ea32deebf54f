package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Sample, written from
 * that call: a singleton encoder; Sample has no fields, so it writes none.
 */
public final class SampleEncoder2 implements ObjectEncoder<Sample> {
    public static final SampleEncoder2 INSTANCE = new SampleEncoder2();

    @Override
    public void encode(Sample value, FieldWriter context) {
        // Sample carries no fields, so nothing is written.
    }
}
