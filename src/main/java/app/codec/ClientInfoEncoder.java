/*
 * Writes a ClientInfoEvent's six values through an m6.f_2 writer, pairing each value with its own
 * m6.d_2 descriptor. The descriptors are built during class initialization. For each id n from 1
 * to 6, a KeyedAnnotation with that id and the default encoding is put into a single-entry map
 * keyed by its annotation type. That map is passed through MapCopies.copy, and the result is
 * combined with a name decoded from code 12016 + n and a null third argument.
 */
package app.codec;

import app.crash.StringDecoder;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;
import util.MapCopies;

public final class ClientInfoEncoder implements m6.e_2 {
    public static final ClientInfoEncoder INSTANCE;

    /**
     * Descriptors 1 to 6 match value1 to value6 in write order and carry ids 1 to 6.
     */
    public static final m6.d_2 DESCRIPTOR_1;
    public static final m6.d_2 DESCRIPTOR_2;
    public static final m6.d_2 DESCRIPTOR_3;
    public static final m6.d_2 DESCRIPTOR_4;
    public static final m6.d_2 DESCRIPTOR_5;
    public static final m6.d_2 DESCRIPTOR_6;

    @Override
    public final void a(Object clientInfo, Object fieldWriter) throws IOException {
        // Both casts throw ClassCastException for an argument of another type, before anything is
        // written.
        ClientInfoEvent value = (ClientInfoEvent) clientInfo;
        m6.f_2 encoder = (m6.f_2) fieldWriter;
        // An IOException from any of these calls stops the remaining values from being written.
        encoder.e(DESCRIPTOR_1, value.value1);
        encoder.e(DESCRIPTOR_2, value.value2);
        encoder.e(DESCRIPTOR_3, value.value3);
        encoder.e(DESCRIPTOR_4, value.value4);
        encoder.e(DESCRIPTOR_5, value.value5);
        encoder.e(DESCRIPTOR_6, value.value6);
    }

    static {
        Encoding encoding = Encoding.DEFAULT;
        // INSTANCE is created first, before any descriptor field is assigned.
        INSTANCE = new ClientInfoEncoder();

        KeyedAnnotation annotation1 = new KeyedAnnotation(1, encoding);
        Map<Class<? extends Annotation>, Annotation> map1 = new HashMap<>();
        Annotation key = annotation1;
        map1.put(key.annotationType(), key);
        Map<Class<? extends Annotation>, Annotation> copy1 = MapCopies.copy(map1);
        // Worked example: for id 3 below, the name comes from code 12019 and the annotation from
        // id 3, and the result is stored in DESCRIPTOR_3.
        String name1 = StringDecoder.decode(12017);
        // The third constructor argument is null for all six descriptors.
        m6.d_2 descriptor1 = new m6.d_2(name1, copy1, null);
        DESCRIPTOR_1 = descriptor1;

        KeyedAnnotation annotation2 = new KeyedAnnotation(2, encoding);
        Map<Class<? extends Annotation>, Annotation> map2 = new HashMap<>();
        key = annotation2;
        map2.put(key.annotationType(), key);
        Map<Class<? extends Annotation>, Annotation> copy2 = MapCopies.copy(map2);
        String name2 = StringDecoder.decode(12018);
        m6.d_2 descriptor2 = new m6.d_2(name2, copy2, null);
        DESCRIPTOR_2 = descriptor2;

        KeyedAnnotation annotation3 = new KeyedAnnotation(3, encoding);
        Map<Class<? extends Annotation>,Annotation> map3 = new HashMap<>();
        ((HashMap<Class<? extends Annotation>,Annotation>) map3).put(annotation3.annotationType(), annotation3);
        Map<Class<? extends Annotation>,Annotation> copy3 = MapCopies.copy(map3);
        String name3 = StringDecoder.decode(12019);
        m6.d_2 descriptor3 = new m6.d_2(name3, copy3, null);
        DESCRIPTOR_3 = descriptor3;

        KeyedAnnotation annotation4 = new KeyedAnnotation(4, encoding);
        Map<Class<? extends Annotation>,Annotation> map4 = new HashMap<>();
        ((HashMap<Class<? extends Annotation>,Annotation>) map4).put(annotation4.annotationType(), annotation4);
        Map<Class<? extends Annotation>,Annotation> copy4 = MapCopies.copy(map4);
        String name4 = StringDecoder.decode(12020);
        m6.d_2 descriptor4 = new m6.d_2(name4, copy4, null);
        DESCRIPTOR_4 = descriptor4;

        KeyedAnnotation annotation5 = new KeyedAnnotation(5, encoding);
        Map<Class<? extends Annotation>,Annotation> map5 = new HashMap<>();
        ((HashMap<Class<? extends Annotation>,Annotation>) map5).put(annotation5.annotationType(), annotation5);
        Map<Class<? extends Annotation>,Annotation> copy5 = MapCopies.copy(map5);
        String name5 = StringDecoder.decode(12021);
        m6.d_2 descriptor5 = new m6.d_2(name5, copy5, null);
        DESCRIPTOR_5 = descriptor5;

        KeyedAnnotation annotation6 = new KeyedAnnotation(6, encoding);
        Map<Class<? extends Annotation>,Annotation> map6 = new HashMap<>();
        ((HashMap<Class<? extends Annotation>,Annotation>) map6).put(annotation6.annotationType(), annotation6);
        Map<Class<? extends Annotation>,Annotation> copy6 = MapCopies.copy(map6);
        String name6 = StringDecoder.decode(12022);
        m6.d_2 descriptor6 = new m6.d_2(name6, copy6, null);
        DESCRIPTOR_6 = descriptor6;
    }
}
