/*
 * Each output field is addressed by a ComponentKey built once in the static initializer from a
 * name string and a one-entry map. That map holds a KeyedAnnotation with the field's index, 1 to
 * 4, and Encoding.DEFAULT. encode casts its arguments to KeyPair2 and FieldWriter and adds target
 * and priority under keys 1 and 2, in that order, before keys 3 and 4. Any IOException from the
 * writer propagates to the caller.
 */
package app.codec;

import encoding.ComponentKey;
import encoding.ObjectEncoder;
import encoding.FieldWriter;

import app.crash.NativeUtil;

import util.Annotations;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

// Writes two fields of a KeyPair2 followed by two empty fields.
public final class TypeEncoder implements ObjectEncoder {

    /**
     * INSTANCE is built before the static block assigns the keys, but encode can only be called
     * once class initialization has finished, so the keys are set by then.
     */
    public static final TypeEncoder INSTANCE = new TypeEncoder();

    @Override
    public void encode(Object o, Object o1) throws IOException {
        KeyPair2 items = (KeyPair2) o;
        FieldWriter writer = (FieldWriter) o1;
        writer.add(FIELD_1_KEY, items.target);
        writer.add(FIELD_2_KEY, items.priority);
        // The nulls still go through writer.add, so how fields 3 and 4 appear in the output is up
        // to the FieldWriter.
        writer.add(FIELD_3_KEY, null);
        writer.add(FIELD_4_KEY, null);
    }

    public static final ComponentKey FIELD_1_KEY;

    public static final ComponentKey FIELD_2_KEY;

    public static final ComponentKey FIELD_3_KEY;

    public static final ComponentKey FIELD_4_KEY;

    static {
        Encoding encoding = Encoding.DEFAULT;
        Annotation annotation1 = new KeyedAnnotation(1, encoding);
        HashMap map1 = new HashMap<>();
        // annotationType() is always KeyedAnnotation.class, so the map holds this single
        // annotation under that class.
        map1.put(annotation1.annotationType(), annotation1);
        Map keyedMap1 = Annotations.copyOf(map1);
        FIELD_1_KEY = new ComponentKey(NativeUtil.getString(603), keyedMap1, null);

        Annotation annotation2 = new KeyedAnnotation(2, encoding);
        HashMap map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        Map keyedMap2 = Annotations.copyOf(map2);
        FIELD_2_KEY = new ComponentKey(NativeUtil.getString(604), keyedMap2, null);

        Annotation annotation3 = new KeyedAnnotation(3, encoding);
        HashMap map3 = new HashMap<>();
        map3.put(annotation3.annotationType(), annotation3);
        Map keyedMap3 = Annotations.copyOf(map3);
        FIELD_3_KEY = new ComponentKey(NativeUtil.getString(605), keyedMap3, null);

        Annotation annotation4 = new KeyedAnnotation(4, encoding);
        HashMap map4 = new HashMap<>();
        map4.put(annotation4.annotationType(), annotation4);
        Map keyedMap4 = Annotations.copyOf(map4);
        FIELD_4_KEY = new ComponentKey(NativeUtil.getString(606), keyedMap4, null);
    }
}
