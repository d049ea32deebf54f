/*
 * Not a Throwable: a singleton handler that EncoderConfig pairs with ExtraParams. Its static block
 * sets INSTANCE, builds one-entry maps for tags 1 and 2, and passes the tag-3 annotation with an
 * empty map to PropertyMaps.add.
 */
package app.encoders;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

public final class ExtractionException implements m6.e_2 {
    public static final ExtractionException INSTANCE;

    // Property maps for proto tags 1 to 3; they are built but not kept.
    static {
        EncodingStyle style = EncodingStyle.DEFAULT;
        INSTANCE = new ExtractionException();
        Annotation annotation = new ProtoAnnotation(1, style);
        // Each tag gets its own map, so every copy holds only that tag's annotation.
        HashMap properties = new HashMap<>();
        properties.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(properties));
        annotation = new ProtoAnnotation(2, style);
        properties = new HashMap<>();
        properties.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(properties));
        ProtoAnnotation last = new ProtoAnnotation(3, style);
        properties = new HashMap<>();
        PropertyMaps.add(last, properties, last, properties);
    }

    @Override
    public final void a(Object extraParams, Object objectEncoderContext) {
        ExtraParams params = (ExtraParams) extraParams;
        m6.f_2 writer = (m6.f_2) objectEncoderContext;
        throw null;
    }
}
