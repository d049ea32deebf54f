/*
 * Singleton ObjectEncoder for PairTagValue objects. Its static initializer creates INSTANCE and
 * builds KeyedAnnotation tags 1, 2 and 3 under Encoding.DEFAULT; tags 1 and 2 are each placed in a
 * map keyed by annotation type, and tag 3 goes with an empty HashMap to AnnotationMaps.register.
 */
package app.codec;

import encoding.FieldWriter;
import encoding.ObjectEncoder;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class PairTagEncoder implements ObjectEncoder {
    public static final PairTagEncoder INSTANCE;

    static {
        Encoding encoding = Encoding.DEFAULT;

        INSTANCE = new PairTagEncoder();

        Annotation firstTag = new KeyedAnnotation(1, encoding);
        Map firstMap = new HashMap<>();
        firstMap.put(firstTag.annotationType(), firstTag);
        Collections.unmodifiableMap(new HashMap<>(firstMap));
        Annotation secondTag = new KeyedAnnotation(2, encoding);
        Map secondMap = new HashMap<>();
        secondMap.put(secondTag.annotationType(), secondTag);
        Collections.unmodifiableMap(new HashMap<>(secondMap));
        KeyedAnnotation thirdTag = new KeyedAnnotation(3, encoding);
        HashMap thirdMap = new HashMap<>();
        // The same tag and map are passed as both argument pairs.
        AnnotationMaps.register(thirdTag, thirdMap, thirdTag, thirdMap);
    }

    @Override
    public final void encode(Object object, Object writer2) {
        PairTagValue value = (PairTagValue)object;
        FieldWriter writer = (FieldWriter)writer2;
        throw null;
    }
}
