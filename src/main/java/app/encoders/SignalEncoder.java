/*
 * Shared handler for Signal. INSTANCE is set by its field initializer, which runs before the
 * static block; that block passes the tag-1 annotation and an empty map, each twice, to
 * PropertyMaps.add.
 */
package app.encoders;

import java.util.HashMap;

public final class SignalEncoder implements m6.e_2 {
    public static final SignalEncoder INSTANCE = new SignalEncoder();

    // Property map for proto tag 1; it is built but not kept.
    static {
        EncodingStyle style = EncodingStyle.DEFAULT;
        ProtoAnnotation last = new ProtoAnnotation(1, style);
        HashMap properties = new HashMap<>();
        PropertyMaps.add(last, properties, last, properties);
    }

    @Override
    public final void a(Object signal, Object objectEncoderContext) {
        Signal signalValue = (Signal) signal;
        m6.f_2 writer = (m6.f_2) objectEncoderContext;
        throw null;
    }
}
