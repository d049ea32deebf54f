/*
 * Singleton ObjectEncoder for MessageDelta values. Class initialization creates INSTANCE, builds a
 * TagAnnotation and a one-entry map keyed by its annotation type for each of tags 1 to 4, then
 * registers tag 5 with an empty map through AnnotationMaps.register. encode takes a MessageDelta
 * and a FieldWriter.
 */
package app.codec;

import encoding.FieldWriter;
import encoding.ObjectEncoder;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FifthMessageEncoder implements ObjectEncoder {

    public static final FifthMessageEncoder INSTANCE;

    static {
        // Every tag built below shares IntegerEncoding.DEFAULT.
        IntegerEncoding intEncoding = IntegerEncoding.DEFAULT;
        // INSTANCE is set before the tag setup, and the JVM finishes the whole static block before
        // another thread can use the class.
        INSTANCE = new FifthMessageEncoder();
        Annotation annotation1 = new TagAnnotation(1, intEncoding);
        Map<Class<? extends Annotation>, Annotation> properties1 = new HashMap<>();
        properties1.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(properties1));
        Annotation annotation2 = new TagAnnotation(2, intEncoding);
        Map<Class<? extends Annotation>, Annotation> properties2 = new HashMap<>();
        properties2.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(properties2));
        Annotation annotation3 = new TagAnnotation(3, intEncoding);
        Map<Class<? extends Annotation>, Annotation> properties3 = new HashMap<>();
        properties3.put(annotation3.annotationType(), annotation3);
        Collections.unmodifiableMap(new HashMap<>(properties3));
        Annotation annotation4 = new TagAnnotation(4, intEncoding);
        Map<Class<? extends Annotation>, Annotation> properties4 = new HashMap<>();
        properties4.put(annotation4.annotationType(), annotation4);
        Collections.unmodifiableMap(new HashMap<>(properties4));
        TagAnnotation lastTag = new TagAnnotation(5, intEncoding);
        HashMap<Class<? extends Annotation>, Annotation> lastProperties = new HashMap<>();
        // The same tag and map objects are passed as both pairs of arguments.
        AnnotationMaps.register(lastTag, lastProperties, lastTag, lastProperties);
    }

    @Override
    public final void encode(Object value, Object writer) {
        // A value that is not a MessageDelta, or a writer that is not a FieldWriter, throws
        // ClassCastException here.
        MessageDelta message = (MessageDelta) value;
        FieldWriter context = (FieldWriter) writer;
        // Always fails once the arguments have been cast.
        throw null;
    }
}
