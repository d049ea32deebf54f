/*
 * Provides the shared RequestLog encoder and, during class initialization, builds KeyedAnnotation
 * instances for ids 1 to 4 with the default encoding. Ids 1 to 3 are each placed alone in a map
 * keyed by annotation type and wrapped as an unmodifiable copy. Id 4 goes with an empty map to
 * AnnotationMaps.register.
 */
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RequestLogEncoder implements m6.e_2 {
    public static final RequestLogEncoder INSTANCE;

    static {
        Encoding encoding = Encoding.DEFAULT;
        INSTANCE = new RequestLogEncoder();

        // Every id is paired with the same Encoding.DEFAULT value, read once above.
        KeyedAnnotation annotation1 = new KeyedAnnotation(1, encoding);
        Map<Class<? extends Annotation>, Annotation> map1 = new HashMap<>();
        Annotation key = annotation1;
        map1.put(key.annotationType(), key);
        Collections.unmodifiableMap(new HashMap<>(map1));

        KeyedAnnotation annotation2 = new KeyedAnnotation(2, encoding);
        Map<Class<? extends Annotation>,Annotation> map2 = new HashMap<>();
        ((HashMap<Class<? extends Annotation>,Annotation>) map2).put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(((HashMap<Class<? extends Annotation>,Annotation>) map2)));

        KeyedAnnotation annotation3 = new KeyedAnnotation(3, encoding);
        Map<Class<? extends Annotation>,Annotation> map3 = new HashMap<>();
        ((HashMap<Class<? extends Annotation>, Annotation>) map3).put(annotation3.annotationType(), annotation3);
        Collections.unmodifiableMap(new HashMap<>(((HashMap<Class<? extends Annotation>,Annotation>) map3)));

        KeyedAnnotation annotation4 = new KeyedAnnotation(4, encoding);
        // map4 is still empty when passed, and register receives annotation4 and map4 twice each.
        HashMap<Class<? extends Annotation>,Annotation> map4 = new HashMap<>();
        AnnotationMaps.register(annotation4, map4, annotation4, map4);
    }

    @Override
    public final void a(Object requestLog, Object fieldWriter) {
        RequestLog value = (RequestLog) requestLog;
        m6.f_2 encoder = (m6.f_2) fieldWriter;
        throw null;
    }
}
