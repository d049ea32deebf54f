/*
 * Singleton ObjectEncoder for QuadTagValue objects. The static initializer creates INSTANCE, then
 * builds KeyedAnnotation tags 1 through 5 under Encoding.DEFAULT: tags 1 to 4 each go into their
 * own map keyed by annotation type, while tag 5 is paired with an empty HashMap and passed to
 * AnnotationMaps.register.
 */
package app.codec;

import encoding.FieldWriter;
import encoding.ObjectEncoder;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class QuadTagEncoder implements ObjectEncoder {
    public static final QuadTagEncoder INSTANCE;

    static {
        Encoding encoding = Encoding.DEFAULT;

        INSTANCE = new QuadTagEncoder();

        // Each map is fresh and keyed by annotationType(), so it holds exactly one entry, the tag
        // itself.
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
        Annotation fourthTag = new KeyedAnnotation(4, encoding);
        Map fourthMap = new HashMap<>();
        fourthMap.put(fourthTag.annotationType(), fourthTag);
        Collections.unmodifiableMap(new HashMap<>(fourthMap));
        KeyedAnnotation fifthTag = new KeyedAnnotation(5, encoding);
        HashMap fifthMap = new HashMap<>();
        // Only this last tag reaches AnnotationMaps.register, with the same tag and map given
        // twice.
        AnnotationMaps.register(fifthTag, fifthMap, fifthTag, fifthMap);
    }

    @Override
    public final void encode(Object object, Object writer2) {
        QuadTagValue value = (QuadTagValue)object;
        FieldWriter writer = (FieldWriter)writer2;
        throw null;
    }
}
