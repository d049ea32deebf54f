package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Settings, written from
 * that call: a singleton encoder; Settings has no fields, so it writes none.
 */
public final class AppConfig implements ObjectEncoder<Settings> {
    public static final AppConfig INSTANCE = new AppConfig();

    @Override
    public void encode(Settings value, FieldWriter context) {
        // Settings carries no fields, so nothing is written.
    }
}
