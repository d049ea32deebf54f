package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Histogram, written
 * from that call: a singleton encoder; Histogram has no fields, so it writes none.
 */
public final class HistogramEncoder2 implements ObjectEncoder<Histogram> {
    public static final HistogramEncoder2 INSTANCE = new HistogramEncoder2();

    @Override
    public void encode(Histogram value, FieldWriter context) {
        // Histogram carries no fields, so nothing is written.
    }
}
