/*
 * Singleton ObjectEncoder for FrameValue objects. Its static block only builds a KeyedAnnotation
 * with tag 1 and DEFAULT encoding and passes it, with a new map, to AnnotationMaps.put.
 */
package app.codec;

import java.util.HashMap;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

public final class EmptyEncoder implements ObjectEncoder {
    public static final EmptyEncoder INSTANCE = new EmptyEncoder();

    static {
        KeyedAnnotation annotation = new KeyedAnnotation(1, (Encoding) Encoding.DEFAULT);
        HashMap hashMap = new HashMap();
        AnnotationMaps.put(annotation, hashMap, annotation, hashMap);
    }

    @Override
    public final void a(Object obj, Object obj2) {
        FrameValue frameValue = (FrameValue) obj;
        ObjectEncoderContext fieldWriter = (ObjectEncoderContext) obj2;

        throw null;
    }
}
