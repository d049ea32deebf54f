/*
 * ObjectEncoder for RangeValue, shared through INSTANCE. Its static initializer runs once at class
 * load and creates KeyedAnnotations with indexes 1 to 3 and Encoding.DEFAULT. It puts the first
 * two each in a map keyed by its annotation type and wraps a copy in an unmodifiable view. The
 * third goes to FieldAnnotations.register with a fresh empty map.
 */
package app.codec;

import encoding.ObjectEncoder;
import encoding.FieldWriter;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

// Builds its field metadata on class load; encoding itself is unsupported.
public final class RangeEncoder implements ObjectEncoder {

    public static final RangeEncoder INSTANCE = new RangeEncoder();

    @Override
    public void encode(Object o, Object o1) {
        RangeValue items = (RangeValue) o;
        FieldWriter writer = (FieldWriter) o1;
        throw null;
    }

    static {
        Encoding encoding = Encoding.DEFAULT;
        Annotation annotation1 = new KeyedAnnotation(1, encoding);
        Map map1 = new HashMap<>();
        // annotationType() is always KeyedAnnotation.class, so each map holds one entry.
        map1.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(map1));
        Annotation annotation2 = new KeyedAnnotation(2, encoding);
        Map map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map2));
        KeyedAnnotation annotation3 = new KeyedAnnotation(3, encoding);
        HashMap map3 = new HashMap<>();
        FieldAnnotations.register(annotation3, map3, annotation3, map3);
    }
}
