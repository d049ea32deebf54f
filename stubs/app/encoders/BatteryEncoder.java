package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Battery, written from
 * that call: a singleton encoder; Battery has no fields, so it writes none.
 */
public final class BatteryEncoder implements ObjectEncoder<Battery> {
    public static final BatteryEncoder INSTANCE = new BatteryEncoder();

    @Override
    public void encode(Battery value, FieldWriter context) {
        // Battery carries no fields, so nothing is written.
    }
}
