package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Disk, written from
 * that call: a singleton encoder; Disk has no fields, so it writes none.
 */
public final class DiskEncoder implements ObjectEncoder<Disk> {
    public static final DiskEncoder INSTANCE = new DiskEncoder();

    @Override
    public void encode(Disk value, FieldWriter context) {
        // Disk carries no fields, so nothing is written.
    }
}
