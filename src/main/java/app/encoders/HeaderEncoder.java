/*
 * Singleton handler that EncoderConfig pairs with Header. Class init builds a one-entry map for
 * tag 1, then passes the tag-2 annotation and an empty map to PropertyMaps.add.
 */
package app.encoders;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

public final class HeaderEncoder implements m6.e_2 {
    public static final HeaderEncoder INSTANCE;

    // Property maps for proto tags 1 and 2; they are built but not kept.
    static {
        EncodingStyle style = EncodingStyle.DEFAULT;
        INSTANCE = new HeaderEncoder();
        Annotation annotation = new ProtoAnnotation(1, style);
        HashMap properties = new HashMap<>();
        properties.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(properties));
        ProtoAnnotation last = new ProtoAnnotation(2, style);
        properties = new HashMap<>();
        PropertyMaps.add(last, properties, last, properties);
    }

    @Override
    public final void a(Object header, Object objectEncoderContext) {
        Header headerValue = (Header) header;
        m6.f_2 writer = (m6.f_2) objectEncoderContext;
        throw null;
    }
}
