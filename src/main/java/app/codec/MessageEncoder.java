/*
 * Singleton ObjectEncoder that writes a MessageValue as ten fields through an
 * ObjectEncoderContext. The static block builds one FieldDescriptor per field. Each gets a
 * KeyedAnnotation holding its tag, 1 through 10 with DEFAULT encoding, stored in a one-entry map
 * keyed by annotation type and copied by MapCopies.copyOf, plus a name from StringDecoder.decode.
 * The encode method a then writes five MessageValue values under descriptors 1 to 5 and null under
 * descriptors 6 to 10. Class initialization builds every descriptor before any call to a can run.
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

public final class MessageEncoder implements ObjectEncoder {
    public static final MessageEncoder INSTANCE = new MessageEncoder();
    /**
     * Each descriptorN carries tag N. The declaration order here has no effect on output, which
     * follows the order of the e calls in a.
     */
    public static final FieldDescriptor descriptor1;
    public static final FieldDescriptor descriptor10;
    public static final FieldDescriptor descriptor2;
    public static final FieldDescriptor descriptor3;
    public static final FieldDescriptor descriptor4;
    public static final FieldDescriptor descriptor5;
    public static final FieldDescriptor descriptor6;
    public static final FieldDescriptor descriptor7;
    public static final FieldDescriptor descriptor8;
    public static final FieldDescriptor descriptor9;

    static {
        // The pattern repeats per field: an annotation with tag N, a one-entry map keyed by its
        // type, a copy via MapCopies, a name from StringDecoder.decode, then the descriptor with a
        // null third argument.
        Annotation annotation = new KeyedAnnotation(1, (Encoding) Encoding.DEFAULT);
        HashMap hashMap = new HashMap();
        hashMap.put(annotation.annotationType(), annotation);
        Map a = MapCopies.copyOf(hashMap);
        // The decode argument steps up by one per field, from 2301 for descriptor1 to 2310 for
        // descriptor10.
        String a2 = StringDecoder.decode(2301);
        descriptor1 = new FieldDescriptor(a2, a, null);
        Annotation annotation2 = new KeyedAnnotation(2, (Encoding) Encoding.DEFAULT);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(annotation2.annotationType(), annotation2);
        Map a3 = MapCopies.copyOf(hashMap2);
        String a4 = StringDecoder.decode(2302);
        descriptor2 = new FieldDescriptor(a4, a3, null);
        Annotation annotation3 = new KeyedAnnotation(3, (Encoding) Encoding.DEFAULT);
        HashMap hashMap3 = new HashMap();
        hashMap3.put(annotation3.annotationType(), annotation3);
        Map a5 = MapCopies.copyOf(hashMap3);
        String a6 = StringDecoder.decode(2303);
        descriptor3 = new FieldDescriptor(a6, a5, null);
        Annotation annotation4 = new KeyedAnnotation(4, (Encoding) Encoding.DEFAULT);
        HashMap hashMap4 = new HashMap();
        hashMap4.put(annotation4.annotationType(), annotation4);
        Map a7 = MapCopies.copyOf(hashMap4);
        String a8 = StringDecoder.decode(2304);
        descriptor4 = new FieldDescriptor(a8, a7, null);
        Annotation annotation5 = new KeyedAnnotation(5, (Encoding) Encoding.DEFAULT);
        HashMap hashMap5 = new HashMap();
        hashMap5.put(annotation5.annotationType(), annotation5);
        Map a9 = MapCopies.copyOf(hashMap5);
        String a10 = StringDecoder.decode(2305);
        descriptor5 = new FieldDescriptor(a10, a9, null);
        Annotation annotation6 = new KeyedAnnotation(6, (Encoding) Encoding.DEFAULT);
        HashMap hashMap6 = new HashMap();
        hashMap6.put(annotation6.annotationType(), annotation6);
        Map a11 = MapCopies.copyOf(hashMap6);
        String a12 = StringDecoder.decode(2306);
        descriptor6 = new FieldDescriptor(a12, a11, null);
        Annotation annotation7 = new KeyedAnnotation(7, (Encoding) Encoding.DEFAULT);
        HashMap hashMap7 = new HashMap();
        hashMap7.put(annotation7.annotationType(), annotation7);
        Map a13 = MapCopies.copyOf(hashMap7);
        String a14 = StringDecoder.decode(2307);
        descriptor7 = new FieldDescriptor(a14, a13, null);
        Annotation annotation8 = new KeyedAnnotation(8, (Encoding) Encoding.DEFAULT);
        HashMap hashMap8 = new HashMap();
        hashMap8.put(annotation8.annotationType(), annotation8);
        Map a15 = MapCopies.copyOf(hashMap8);
        String a16 = StringDecoder.decode(2308);
        descriptor8 = new FieldDescriptor(a16, a15, null);
        Annotation annotation9 = new KeyedAnnotation(9, (Encoding) Encoding.DEFAULT);
        HashMap hashMap9 = new HashMap();
        hashMap9.put(annotation9.annotationType(), annotation9);
        Map a17 = MapCopies.copyOf(hashMap9);
        String a18 = StringDecoder.decode(2309);
        descriptor9 = new FieldDescriptor(a18, a17, null);
        Annotation annotation10 = new KeyedAnnotation(10, (Encoding) Encoding.DEFAULT);
        HashMap hashMap10 = new HashMap();
        hashMap10.put(annotation10.annotationType(), annotation10);
        Map a19 = MapCopies.copyOf(hashMap10);
        String a20 = StringDecoder.decode(2310);
        descriptor10 = new FieldDescriptor(a20, a19, null);
    }

    /**
     * Casts its arguments, then writes ten fields in ascending tag order, one e call per
     * descriptor.
     */
    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        MessageValue messageValue = (MessageValue) obj;
        ObjectEncoderContext fieldWriter = (ObjectEncoderContext) obj2;
        fieldWriter.e(descriptor1, messageValue.first);
        fieldWriter.e(descriptor2, messageValue.second);
        fieldWriter.e(descriptor3, messageValue.third);
        fieldWriter.e(descriptor4, messageValue.fourth);
        fieldWriter.e(descriptor5, messageValue.fifth);
        // Descriptors 6 to 10 receive null on every call, so those fields carry no MessageValue
        // data whatever the input holds.
        fieldWriter.e(descriptor6, null);
        fieldWriter.e(descriptor7, null);
        fieldWriter.e(descriptor8, null);
        fieldWriter.e(descriptor9, null);
        fieldWriter.e(descriptor10, null);
    }
}
