/*
 * Singleton handler registered in EncoderConfig for CustomAttribute values. Its static block
 * creates INSTANCE first, then builds a one-entry map for each of tags 1 to 4, each keyed by a
 * ProtoAnnotation's annotationType() with EncodingStyle.DEFAULT, and passes the tag-5 annotation
 * and an empty map to PropertyMaps.add.
 */
package app.encoders;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

public final class CustomAttributeEncoder implements m6.e_2 {
    public static final CustomAttributeEncoder INSTANCE;

    // Property maps for proto tags 1 to 5; they are built but not kept.
    static {
        EncodingStyle style = EncodingStyle.DEFAULT;
        INSTANCE = new CustomAttributeEncoder();
        Annotation annotation = new ProtoAnnotation(1, style);
        // A fresh map per tag keeps each to the one annotation put into it.
        HashMap properties = new HashMap<>();
        properties.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(properties));
        annotation = new ProtoAnnotation(2, style);
        properties = new HashMap<>();
        properties.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(properties));
        annotation = new ProtoAnnotation(3, style);
        properties = new HashMap<>();
        properties.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(properties));
        annotation = new ProtoAnnotation(4, style);
        properties = new HashMap<>();
        properties.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(properties));
        ProtoAnnotation last = new ProtoAnnotation(5, style);
        properties = new HashMap<>();
        // Unlike tags 1 to 4, tag 5's annotation is never put into its map, so the map reaches
        // PropertyMaps.add empty, and each argument is passed twice.
        PropertyMaps.add(last, properties, last, properties);
    }

    @Override
    public final void a(Object customAttribute, Object objectEncoderContext) {
        CustomAttribute attribute = (CustomAttribute) customAttribute;
        m6.f_2 writer = (m6.f_2) objectEncoderContext;
        throw null;
    }
}
