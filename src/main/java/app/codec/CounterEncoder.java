/*
 * Singleton ObjectEncoder for CounterValue objects. Its static setup builds KeyedAnnotation tags 1
 * and 2, both with DEFAULT encoding. Tag 1 goes into a one-entry HashMap keyed by its annotation
 * type, and tag 2 goes with a fresh map to AnnotationMaps.put.
 */
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

public final class CounterEncoder implements ObjectEncoder {
    public static final CounterEncoder INSTANCE;

    static {
        INSTANCE = new CounterEncoder();
        Annotation annotation = new KeyedAnnotation(1, (Encoding) Encoding.DEFAULT);
        HashMap hashMap = new HashMap();
        hashMap.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap(hashMap));
        KeyedAnnotation annotation2 = new KeyedAnnotation(2, (Encoding) Encoding.DEFAULT);
        HashMap hashMap2 = new HashMap();
        AnnotationMaps.put(annotation2, hashMap2, annotation2, hashMap2);
    }

    /**
     * Both arguments are cast first, so anything but a CounterValue and an ObjectEncoderContext
     * raises ClassCastException.
     */
    @Override
    public final void a(Object obj, Object obj2) {
        CounterValue counterValue = (CounterValue) obj;
        ObjectEncoderContext fieldWriter = (ObjectEncoderContext) obj2;

        throw null;
    }
}
