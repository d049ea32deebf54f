/*
 * Singleton ObjectEncoder whose encode takes an OpaqueValue. The static initializer creates
 * INSTANCE and builds KeyedAnnotation tags 1 through 4 under Encoding.DEFAULT: tags 1 to 3 each go
 * into their own map keyed by annotation type, and tag 4 is paired with an empty HashMap and
 * passed to AnnotationMaps.register.
 */
package app.codec;

import encoding.FieldWriter;
import encoding.ObjectEncoder;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class TripleTagEncoder implements ObjectEncoder {
    public static final TripleTagEncoder INSTANCE;

    static {
        Encoding encoding = Encoding.DEFAULT;

        INSTANCE = new TripleTagEncoder();

        Annotation firstTag = new KeyedAnnotation(1, encoding);
        Map firstMap = new HashMap<>();
        firstMap.put(firstTag.annotationType(), firstTag);
        Collections.unmodifiableMap(new HashMap<>(firstMap));
        Annotation secondTag = new KeyedAnnotation(2, encoding);
        Map secondMap = new HashMap<>();
        secondMap.put(secondTag.annotationType(), secondTag);
        Collections.unmodifiableMap(new HashMap<>(secondMap));
        Annotation thirdTag = new KeyedAnnotation(3, encoding);
        Map thirdMap = new HashMap<>();
        thirdMap.put(thirdTag.annotationType(), thirdTag);
        Collections.unmodifiableMap(new HashMap<>(thirdMap));
        KeyedAnnotation fourthTag = new KeyedAnnotation(4, encoding);
        HashMap fourthMap = new HashMap<>();
        // Only this last tag reaches register, with the same tag and map given as both argument
        // pairs.
        AnnotationMaps.register(fourthTag, fourthMap, fourthTag, fourthMap);
    }

    @Override
    public final void encode(Object object, Object writer2) {
        OpaqueValue value = (OpaqueValue)object;
        FieldWriter writer = (FieldWriter)writer2;
        throw null;
    }
}
