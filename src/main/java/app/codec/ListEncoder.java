/*
 * Singleton ObjectEncoder for AddressValue objects. The static block creates KeyedAnnotation tags
 * 1 to 7, all with DEFAULT encoding. Tags 1 to 6 each go into their own one-entry HashMap keyed by
 * annotation type, which is then copied into another HashMap and wrapped by
 * Collections.unmodifiableMap. Tag 7 instead goes with a new map to AnnotationMaps.put.
 */
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

public final class ListEncoder implements ObjectEncoder {
    public static final ListEncoder INSTANCE;

    static {
        INSTANCE = new ListEncoder();
        // Tag numbers rise by one per annotation, from 1 here to 7 at the end of the block.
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
        Annotation annotation4 = new KeyedAnnotation(4, (Encoding) Encoding.DEFAULT);
        HashMap hashMap4 = new HashMap();
        hashMap4.put(annotation4.annotationType(), annotation4);
        Collections.unmodifiableMap(new HashMap(hashMap4));
        Annotation annotation5 = new KeyedAnnotation(5, (Encoding) Encoding.DEFAULT);
        HashMap hashMap5 = new HashMap();
        hashMap5.put(annotation5.annotationType(), annotation5);
        Collections.unmodifiableMap(new HashMap(hashMap5));
        Annotation annotation6 = new KeyedAnnotation(6, (Encoding) Encoding.DEFAULT);
        HashMap hashMap6 = new HashMap();
        hashMap6.put(annotation6.annotationType(), annotation6);
        Collections.unmodifiableMap(new HashMap(hashMap6));
        KeyedAnnotation annotation7 = new KeyedAnnotation(7, (Encoding) Encoding.DEFAULT);
        HashMap hashMap7 = new HashMap();
        AnnotationMaps.put(annotation7, hashMap7, annotation7, hashMap7);
    }

    /**
     * Casts obj to AddressValue and obj2 to ObjectEncoderContext before anything else, so a
     * mismatched argument fails with ClassCastException.
     */
    @Override
    public final void a(Object obj, Object obj2) {
        AddressValue addressValue = (AddressValue) obj;
        ObjectEncoderContext fieldWriter = (ObjectEncoderContext) obj2;

        throw null;
    }
}
