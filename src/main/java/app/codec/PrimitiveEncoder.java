/*
 * ObjectEncoder for Identified values, shared through INSTANCE. Loading the class registers one
 * KeyedAnnotation with index 1 and Encoding.DEFAULT through FieldAnnotations.register, passing the
 * same annotation and empty map as both argument pairs.
 */
package app.codec;

import encoding.ObjectEncoder;
import encoding.FieldWriter;

import java.util.HashMap;

// Builds its field metadata on class load; encoding itself is unsupported.
public final class PrimitiveEncoder implements ObjectEncoder {

    public static final PrimitiveEncoder INSTANCE = new PrimitiveEncoder();

    static {
        Encoding encoding = Encoding.DEFAULT;
        KeyedAnnotation annotation = new KeyedAnnotation(1, encoding);
        HashMap map = new HashMap<>();
        FieldAnnotations.register(annotation, map, annotation, map);
    }

    @Override
    public void encode(Object o, Object o1) {
        Identified value = (Identified) o;
        FieldWriter fieldWriter = (FieldWriter) o1;
        throw null;
    }
}
