/*
 * Singleton ObjectEncoder for JsonValue objects. Its static block builds KeyedAnnotation tags 1 to
 * 4 with DEFAULT encoding. Tags 1 to 3 each land in a one-entry HashMap keyed by annotation type,
 * which is copied and wrapped with Collections.unmodifiableMap. Tag 4 goes with a fresh map to
 * AnnotationMaps.put.
 */
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

public final class NullEncoder implements ObjectEncoder {
    public static final NullEncoder INSTANCE;

    static {
        INSTANCE = new NullEncoder();
        Annotation annotation = new KeyedAnnotation(1, (Encoding) Encoding.DEFAULT);
        HashMap hashMap = new HashMap();
        hashMap.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap(hashMap));
        Annotation annotation2 = new KeyedAnnotation(2, (Encoding) Encoding.DEFAULT);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap(hashMap2));
        Annotation annotation3 = new KeyedAnnotation(3, (Encoding) Encoding.DEFAULT);
        HashMap hashMap3 = new HashMap();
        hashMap3.put(annotation3.annotationType(), annotation3);
        Collections.unmodifiableMap(new HashMap(hashMap3));
        KeyedAnnotation annotation4 = new KeyedAnnotation(4, (Encoding) Encoding.DEFAULT);
        HashMap hashMap4 = new HashMap();
        AnnotationMaps.put(annotation4, hashMap4, annotation4, hashMap4);
    }

    /**
     * Both arguments are cast up front, so passing anything but a JsonValue and an
     * ObjectEncoderContext raises ClassCastException.
     */
    @Override
    public final void a(Object obj, Object obj2) {
        JsonValue jsonValue = (JsonValue) obj;
        ObjectEncoderContext fieldWriter = (ObjectEncoderContext) obj2;

        throw null;
    }
}
