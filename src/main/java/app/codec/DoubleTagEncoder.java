/*
 * Singleton ObjectEncoder for DoubleTagValue objects. Its static initializer creates INSTANCE,
 * then builds KeyedAnnotation tags numbered 1 and 2 under Encoding.DEFAULT; the second tag and an
 * empty HashMap are handed to AnnotationMaps.register.
 */
package app.codec;

import encoding.FieldWriter;
import encoding.ObjectEncoder;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DoubleTagEncoder implements ObjectEncoder {
    public static final DoubleTagEncoder INSTANCE;

    static {
        Encoding encoding = Encoding.DEFAULT;

        INSTANCE = new DoubleTagEncoder();

        Annotation firstTag = new KeyedAnnotation(1, encoding);
        Map firstMap = new HashMap<>();
        firstMap.put(firstTag.annotationType(), firstTag);
        Collections.unmodifiableMap(new HashMap<>(firstMap));
        KeyedAnnotation secondTag = new KeyedAnnotation(2, encoding);
        HashMap secondMap = new HashMap<>();
        // register receives the same tag and map twice, as its first and its second pair of
        // arguments.
        AnnotationMaps.register(secondTag, secondMap, secondTag, secondMap);
    }

    @Override
    public final void encode(Object object, Object writer2) {
        DoubleTagValue value = (DoubleTagValue)object;
        FieldWriter writer = (FieldWriter)writer2;
        throw null;
    }
}
