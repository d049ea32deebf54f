/*
 * ObjectEncoder for FilterValue, reached through the shared INSTANCE. Its static initializer runs
 * once at class load and creates KeyedAnnotations with indexes 1 to 5 and Encoding.DEFAULT. It
 * puts each of the first four in a map keyed by its annotation type and wraps a copy in an
 * unmodifiable view. The fifth goes to FieldAnnotations.register with a fresh empty map.
 */
package app.codec;

import encoding.ObjectEncoder;
import encoding.FieldWriter;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

// Builds its field metadata on class load; encoding itself is unsupported.
public final class FilterEncoder implements ObjectEncoder {

    public static final FilterEncoder INSTANCE = new FilterEncoder();

    @Override
    public void encode(Object o, Object o1) {
        FilterValue items = (FilterValue) o;
        FieldWriter writer = (FieldWriter) o1;
        throw null;
    }

    static {
        Encoding encoding = Encoding.DEFAULT;
        Annotation annotation1 = new KeyedAnnotation(1, encoding);
        Map map1 = new HashMap<>();
        // annotationType() is always KeyedAnnotation.class, so each of these maps holds exactly
        // one entry.
        map1.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(map1));
        Annotation annotation2 = new KeyedAnnotation(2, encoding);
        Map map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map2));
        Annotation annotation3 = new KeyedAnnotation(3, encoding);
        Map map3 = new HashMap<>();
        map3.put(annotation3.annotationType(), annotation3);
        Collections.unmodifiableMap(new HashMap<>(map3));
        Annotation annotation4 = new KeyedAnnotation(4, encoding);
        Map map4 = new HashMap<>();
        map4.put(annotation4.annotationType(), annotation4);
        Collections.unmodifiableMap(new HashMap<>(map4));
        KeyedAnnotation annotation5 = new KeyedAnnotation(5, encoding);
        HashMap map5 = new HashMap<>();
        // The same annotation and map are passed as both argument pairs.
        FieldAnnotations.register(annotation5, map5, annotation5, map5);
    }
}
