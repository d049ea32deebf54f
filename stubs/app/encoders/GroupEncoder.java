package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

/**
 * Stand-in for the ML Kit log-proto encoder that EncoderConfig registers for Group, written from
 * that call: a singleton encoder; Group has no fields, so it writes none.
 */
public final class GroupEncoder implements ObjectEncoder<Group> {
    public static final GroupEncoder INSTANCE = new GroupEncoder();

    @Override
    public void encode(Group value, FieldWriter context) {
        // Group carries no fields, so nothing is written.
    }
}
