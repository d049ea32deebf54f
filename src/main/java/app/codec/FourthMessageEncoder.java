/*
 * Singleton ObjectEncoder for MessageBeta values. Class initialization builds a TagAnnotation and
 * a one-entry map for tags 1 and 2, then registers tag 3 with an empty map through
 * AnnotationMaps.register.
 */
package app.codec;

import encoding.FieldWriter;
import encoding.ObjectEncoder;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FourthMessageEncoder implements ObjectEncoder {

    public static final FourthMessageEncoder INSTANCE;

    static {
        // Both map tags and the registered tag share IntegerEncoding.DEFAULT.
        IntegerEncoding intEncoding = IntegerEncoding.DEFAULT;
        // INSTANCE is set before the tag setup, but the JVM completes this block before other
        // threads can use the class.
        INSTANCE = new FourthMessageEncoder();
        Annotation annotation1 = new TagAnnotation(1, intEncoding);
        Map<Class<? extends Annotation>, Annotation> properties1 = new HashMap<>();
        properties1.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(properties1));
        Annotation annotation2 = new TagAnnotation(2, intEncoding);
        Map<Class<? extends Annotation>, Annotation> properties2 = new HashMap<>();
        properties2.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(properties2));
        TagAnnotation lastTag = new TagAnnotation(3, intEncoding);
        HashMap<Class<? extends Annotation>, Annotation> lastProperties = new HashMap<>();
        AnnotationMaps.register(lastTag, lastProperties, lastTag, lastProperties);
    }

    @Override
    public final void encode(Object value, Object writer) {
        // A non-MessageBeta value or non-FieldWriter writer throws ClassCastException here.
        MessageBeta message = (MessageBeta) value;
        FieldWriter context = (FieldWriter) writer;
        // Always fails once the arguments have been cast.
        throw null;
    }
}
