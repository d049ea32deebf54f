package app.codec;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.crash.NativeUtil;

import util.Annotations;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

// Writes two fields of a KeyPair2 followed by two empty fields.
public final class TypeEncoder implements ObjectEncoder {

    public static final TypeEncoder INSTANCE = new TypeEncoder();

    @Override
    public void encode(Object o, Object o1) throws IOException {
        KeyPair2 items = (KeyPair2) o;
        ObjectEncoderContext writer = (ObjectEncoderContext) o1;
        // Fields are written in index order 1 to 4, and the last two are always written as null.
        writer.add(FIELD_1_KEY, items.first);
        writer.add(FIELD_2_KEY, items.second);
        writer.add(FIELD_3_KEY, null);
        writer.add(FIELD_4_KEY, null);
    }

    public static final FieldDescriptor FIELD_1_KEY;

    public static final FieldDescriptor FIELD_2_KEY;

    public static final FieldDescriptor FIELD_3_KEY;

    public static final FieldDescriptor FIELD_4_KEY;

    static {
        // This block runs after INSTANCE is built, so the keys stay null until it ends. Each key's
        // map holds one entry under KeyedAnnotation.class that carries its field index.
        Encoding encoding = Encoding.DEFAULT;
        Annotation annotation1 = new KeyedAnnotation(1, encoding);
        HashMap map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        Map keyedMap1 = Annotations.copyOf(map1);
        FIELD_1_KEY = FieldDescriptor.builder(NativeUtil.getString(603)).withProperty(annotation1).build();

        Annotation annotation2 = new KeyedAnnotation(2, encoding);
        HashMap map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        Map keyedMap2 = Annotations.copyOf(map2);
        FIELD_2_KEY = FieldDescriptor.builder(NativeUtil.getString(604)).withProperty(annotation2).build();

        Annotation annotation3 = new KeyedAnnotation(3, encoding);
        HashMap map3 = new HashMap<>();
        map3.put(annotation3.annotationType(), annotation3);
        Map keyedMap3 = Annotations.copyOf(map3);
        FIELD_3_KEY = FieldDescriptor.builder(NativeUtil.getString(605)).withProperty(annotation3).build();

        Annotation annotation4 = new KeyedAnnotation(4, encoding);
        HashMap map4 = new HashMap<>();
        map4.put(annotation4.annotationType(), annotation4);
        Map keyedMap4 = Annotations.copyOf(map4);
        FIELD_4_KEY = FieldDescriptor.builder(NativeUtil.getString(606)).withProperty(annotation4).build();
    }
}
