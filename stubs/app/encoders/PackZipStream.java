package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for BaseReport, written
 * from that call: a singleton encoder; BaseReport has no fields, so it writes none.
 */
public final class PackZipStream implements ObjectEncoder<BaseReport> {
    public static final PackZipStream INSTANCE = new PackZipStream();

    @Override
    public void encode(BaseReport value, FieldWriter context) {
        // BaseReport carries no fields, so nothing is written.
    }
}
