/*
 * Provides the shared CrashReport encoder and, in its static initializer, builds six
 * KeyedAnnotation instances with ids 1 to 6 and Encoding.DEFAULT. For ids 1 to 5, each annotation
 * is put into a fresh map under its own annotationType, and that map is wrapped as an unmodifiable
 * view of a HashMap copy. Id 6 is passed with a new, empty map to AnnotationMaps.register.
 */
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CrashReportEncoder implements m6.e_2 {
    public static final CrashReportEncoder INSTANCE;

    static {
        Encoding encoding = Encoding.DEFAULT;
        INSTANCE = new CrashReportEncoder();

        // The map given to unmodifiableMap is a new HashMap, so the view does not reflect later
        // changes to map1.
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
        Map<Class<? extends Annotation>,Annotation> map3 = new HashMap<>();
        ((HashMap<Class<? extends Annotation>,Annotation>) map3).put(annotation3.annotationType(), annotation3);
        // The casts cannot fail because map3 was created as a HashMap.
        Collections.unmodifiableMap(new HashMap<>(((HashMap<Class<? extends Annotation>,Annotation>) map3)));

        KeyedAnnotation annotation4 = new KeyedAnnotation(4, encoding);
        Map<Class<? extends Annotation>, Annotation> map4 = new HashMap<>();
        key = annotation4;
        map4.put(key.annotationType(), key);
        Collections.unmodifiableMap(new HashMap<>(map4));

        KeyedAnnotation annotation5 = new KeyedAnnotation(5, encoding);
        Map<Class<? extends Annotation>,Annotation> map5 = new HashMap<>();
        ((HashMap<Class<? extends Annotation>,Annotation>) map5).put(annotation5.annotationType(), annotation5);
        Collections.unmodifiableMap(new HashMap<>(((HashMap<Class<? extends Annotation>,Annotation>) map5)));

        KeyedAnnotation annotation6 = new KeyedAnnotation(6, encoding);
        HashMap<Class<? extends Annotation>, Annotation> map6 = new HashMap<>();
        AnnotationMaps.register(annotation6, map6, annotation6, map6);
    }

    @Override
    public final void a(Object crashReport, Object fieldWriter) {
        // Both casts throw ClassCastException when given an argument of another type.
        CrashReport value = (CrashReport) crashReport;
        m6.f_2 encoder = (m6.f_2) fieldWriter;
        throw null;
    }
}
