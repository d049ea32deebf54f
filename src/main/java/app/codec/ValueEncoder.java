/*
 * Singleton ObjectEncoder that writes the items of an ItemSetHolder as a single field. Its one
 * FieldDescriptor comes from a KeyedAnnotation with tag 1 and DEFAULT encoding, stored in a
 * one-entry map keyed by annotation type and copied by MapCopies.copyOf, plus a name from
 * StringDecoder.decode.
 */
package app.codec;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;
import app.crash.StringDecoder;
import collect.MapCopies;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

public final class ValueEncoder implements ObjectEncoder {
    public static final ValueEncoder INSTANCE = new ValueEncoder();
    public static final FieldDescriptor descriptor;

    static {
        Annotation annotation = new KeyedAnnotation(1, (Encoding) Encoding.DEFAULT);
        HashMap hashMap = new HashMap();
        hashMap.put(annotation.annotationType(), annotation);
        Map a = MapCopies.copyOf(hashMap);
        String a2 = StringDecoder.decode(3509);
        descriptor = new FieldDescriptor(a2, a, null);
    }

    /**
     * The cast to ItemSetHolder comes before any write, so other argument types raise
     * ClassCastException.
     */
    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        ItemSetHolder itemSetHolder = (ItemSetHolder) obj;
        ((ObjectEncoderContext) obj2).e(descriptor, itemSetHolder.items);
    }
}
