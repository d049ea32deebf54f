package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Gauge, written from
 * that call: a singleton encoder; Gauge has no fields, so it writes none.
 */
public final class GaugeEncoder implements ObjectEncoder<Gauge> {
    public static final GaugeEncoder INSTANCE = new GaugeEncoder();

    @Override
    public void encode(Gauge value, FieldWriter context) {
        // Gauge carries no fields, so nothing is written.
    }
}
