package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Application, written
 * from that call: a singleton encoder; Application has no fields, so it writes none.
 */
public final class ApplicationEncoder implements ObjectEncoder<Application> {
    public static final ApplicationEncoder INSTANCE = new ApplicationEncoder();

    @Override
    public void encode(Application value, FieldWriter context) {
        // Application carries no fields, so nothing is written.
    }
}
