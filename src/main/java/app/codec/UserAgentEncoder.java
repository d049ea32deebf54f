/*
 * Provides the shared UserAgent encoder and, at class initialization, creates KeyedAnnotation
 * instances with ids 1 to 3 and Encoding.DEFAULT. Ids 1 and 2 are each stored as the single entry
 * of a map keyed by annotation type and wrapped in an unmodifiable copy. Id 3 is passed with an
 * empty map to AnnotationMaps.register.
 */
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class UserAgentEncoder implements m6.e_2 {
    public static final UserAgentEncoder INSTANCE;

    static {
        Encoding encoding = Encoding.DEFAULT;
        INSTANCE = new UserAgentEncoder();

        KeyedAnnotation annotation1 = new KeyedAnnotation(1, encoding);
        Map<Class<? extends Annotation>, Annotation> map1 = new HashMap<>();
        Annotation key = annotation1;
        map1.put(key.annotationType(), key);
        Collections.unmodifiableMap(new HashMap<>(map1));

        KeyedAnnotation annotation2 = new KeyedAnnotation(2, encoding);
        Map<Class<? extends Annotation>, Annotation> map2 = new HashMap<>();
        key = annotation2;
        map2.put(key.annotationType(), key);
        Collections.unmodifiableMap(new HashMap<>(map2));

        KeyedAnnotation annotation3 = new KeyedAnnotation(3, encoding);
        HashMap<Class<? extends Annotation>,Annotation> map3 = new HashMap<>();
        AnnotationMaps.register(annotation3, map3, annotation3, map3);
    }

    @Override
    public final void a(Object userAgent, Object fieldWriter) {
        // A non-UserAgent argument fails this cast with ClassCastException.
        UserAgent value = (UserAgent) userAgent;
        m6.f_2 encoder = (m6.f_2) fieldWriter;
        throw null;
    }
}
