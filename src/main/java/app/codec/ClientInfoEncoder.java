package app.codec;

import app.crash.StringDecoder;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;
import util.MapCopies;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClientInfoEncoder implements ObjectEncoder {
    public static final ClientInfoEncoder INSTANCE;

    public static final FieldDescriptor DESCRIPTOR_1;
    public static final FieldDescriptor DESCRIPTOR_2;
    public static final FieldDescriptor DESCRIPTOR_3;
    public static final FieldDescriptor DESCRIPTOR_4;
    public static final FieldDescriptor DESCRIPTOR_5;
    public static final FieldDescriptor DESCRIPTOR_6;

    /**
     * Writes the six fields in descriptor order 1 to 6. The descriptors are set in the static
     * block, which finishes before any instance exists.
     */
    @Override
    public final void encode(Object clientInfo, Object fieldWriter) throws IOException {
        ClientInfo value = (ClientInfo) clientInfo;
        ObjectEncoderContext encoder = (ObjectEncoderContext) fieldWriter;
        // DESCRIPTOR_n carries field number n; the value written with it must stay the matching
        // valueN.
        encoder.add(DESCRIPTOR_1, value.value1);
        encoder.add(DESCRIPTOR_2, value.value2);
        encoder.add(DESCRIPTOR_3, value.value3);
        encoder.add(DESCRIPTOR_4, value.value4);
        encoder.add(DESCRIPTOR_5, value.value5);
        encoder.add(DESCRIPTOR_6, value.value6);
    }

    static {
        // INSTANCE is assigned first, before the six descriptors.
        Encoding encoding = Encoding.DEFAULT;
        INSTANCE = new ClientInfoEncoder();

        // Each descriptor is built the same way: a KeyedAnnotation with its field number and
        // Encoding.DEFAULT, a one-entry map keyed by the annotation's type, and a name from
        // NativeUtil.
        KeyedAnnotation annotation1 = new KeyedAnnotation(1, encoding);
        Map<Class<? extends Annotation>, Annotation> map1 = new HashMap<>();
        Annotation key = annotation1;
        map1.put(key.annotationType(), key);
        Map<Class<? extends Annotation>, Annotation> copy1 = MapCopies.copy(map1);
        // The name ids run in step with the field numbers, one id per descriptor.
        String name1 = StringDecoder.decode(12017);
        FieldDescriptor descriptor1 = FieldDescriptor.builder(name1).withProperty(key).build();
        DESCRIPTOR_1 = descriptor1;

        KeyedAnnotation annotation2 = new KeyedAnnotation(2, encoding);
        Map<Class<? extends Annotation>, Annotation> map2 = new HashMap<>();
        key = annotation2;
        map2.put(key.annotationType(), key);
        Map<Class<? extends Annotation>, Annotation> copy2 = MapCopies.copy(map2);
        String name2 = StringDecoder.decode(12018);
        FieldDescriptor descriptor2 = FieldDescriptor.builder(name2).withProperty(key).build();
        DESCRIPTOR_2 = descriptor2;

        KeyedAnnotation annotation3 = new KeyedAnnotation(3, encoding);
        Map<Class<? extends Annotation>,Annotation> map3 = new HashMap<>();
        ((HashMap<Class<? extends Annotation>,Annotation>) map3).put(annotation3.annotationType(), annotation3);
        Map<Class<? extends Annotation>,Annotation> copy3 = MapCopies.copy(map3);
        String name3 = StringDecoder.decode(12019);
        FieldDescriptor descriptor3 = FieldDescriptor.builder(name3).withProperty(annotation3).build();
        DESCRIPTOR_3 = descriptor3;

        KeyedAnnotation annotation4 = new KeyedAnnotation(4, encoding);
        Map<Class<? extends Annotation>,Annotation> map4 = new HashMap<>();
        ((HashMap<Class<? extends Annotation>,Annotation>) map4).put(annotation4.annotationType(), annotation4);
        Map<Class<? extends Annotation>,Annotation> copy4 = MapCopies.copy(map4);
        String name4 = StringDecoder.decode(12020);
        FieldDescriptor descriptor4 = FieldDescriptor.builder(name4).withProperty(annotation4).build();
        DESCRIPTOR_4 = descriptor4;

        KeyedAnnotation annotation5 = new KeyedAnnotation(5, encoding);
        Map<Class<? extends Annotation>,Annotation> map5 = new HashMap<>();
        ((HashMap<Class<? extends Annotation>,Annotation>) map5).put(annotation5.annotationType(), annotation5);
        Map<Class<? extends Annotation>,Annotation> copy5 = MapCopies.copy(map5);
        String name5 = StringDecoder.decode(12021);
        FieldDescriptor descriptor5 = FieldDescriptor.builder(name5).withProperty(annotation5).build();
        DESCRIPTOR_5 = descriptor5;

        KeyedAnnotation annotation6 = new KeyedAnnotation(6, encoding);
        Map<Class<? extends Annotation>,Annotation> map6 = new HashMap<>();
        ((HashMap<Class<? extends Annotation>,Annotation>) map6).put(annotation6.annotationType(), annotation6);
        Map<Class<? extends Annotation>,Annotation> copy6 = MapCopies.copy(map6);
        String name6 = StringDecoder.decode(12022);
        FieldDescriptor descriptor6 = FieldDescriptor.builder(name6).withProperty(annotation6).build();
        DESCRIPTOR_6 = descriptor6;
    }
}
