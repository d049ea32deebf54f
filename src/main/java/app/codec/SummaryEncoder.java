/*
 * Encodes a ClientConfig as thirteen tagged fields through a FieldWriter. Class initialization
 * creates INSTANCE and then one ComponentKey per tag from 1 to 13, each built from a name returned
 * by NativeUtil.decode and an unmodifiable copy of a one-entry map holding that tag's
 * TagAnnotation. encode hands each descriptor, together with its model value or a null, to
 * FieldWriter.add in tag order.
 */
package app.codec;

import encoding.ComponentKey;
import encoding.FieldWriter;
import encoding.ObjectEncoder;
import app.crash.NativeUtil;
import app.collect.MapCopies;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

public final class SummaryEncoder implements ObjectEncoder {

    /**
     * One shared encoder serves every call, since encode keeps no per-call state beyond locals and
     * reads only static final descriptors.
     */
    public static final SummaryEncoder INSTANCE;

    /**
     * Descriptor n carries tag n and is written by the nth add call in encode, so a new field
     * needs a tag, a descriptor and an add call together.
     */
    public static final ComponentKey fieldDescriptor1;
    public static final ComponentKey fieldDescriptor2;
    public static final ComponentKey fieldDescriptor3;
    public static final ComponentKey fieldDescriptor4;
    public static final ComponentKey fieldDescriptor5;
    public static final ComponentKey fieldDescriptor6;
    public static final ComponentKey fieldDescriptor7;
    public static final ComponentKey fieldDescriptor8;
    public static final ComponentKey fieldDescriptor9;
    public static final ComponentKey fieldDescriptor10;
    public static final ComponentKey fieldDescriptor11;
    public static final ComponentKey fieldDescriptor12;
    public static final ComponentKey fieldDescriptor13;

    static {
        // All thirteen tags share IntegerEncoding.DEFAULT.
        IntegerEncoding intEncoding = IntegerEncoding.DEFAULT;
        // INSTANCE is set before the descriptors, but the JVM completes this whole block before
        // another thread can use the class, so encode from another thread never sees an unset
        // descriptor.
        INSTANCE = new SummaryEncoder();

        // Each of the thirteen groups below follows one pattern: a TagAnnotation, a map keyed by
        // its annotationType, an unmodifiable copy and a decoded name.
        Annotation annotation1 = new TagAnnotation(1, intEncoding);
        HashMap<Class<? extends Annotation>, Annotation> properties1 = new HashMap<>();
        properties1.put(annotation1.annotationType(), annotation1);
        Map<Class<? extends Annotation>, Annotation> copy1 = MapCopies.unmodifiableCopy(properties1);
        // The decode argument is 1232 plus the tag number, so tag 1 uses 1233 and tag 13 uses
        // 1245.
        String name1 = NativeUtil.decode(1233);
        // The third ComponentKey argument is null for every descriptor in this block.
        fieldDescriptor1 = new ComponentKey(name1, copy1, null);

        Annotation annotation2 = new TagAnnotation(2, intEncoding);
        HashMap<Class<? extends Annotation>, Annotation> properties2 = new HashMap<>();
        properties2.put(annotation2.annotationType(), annotation2);
        Map<Class<? extends Annotation>, Annotation> copy2 = MapCopies.unmodifiableCopy(properties2);
        String name2 = NativeUtil.decode(1234);
        fieldDescriptor2 = new ComponentKey(name2, copy2, null);

        Annotation annotation3 = new TagAnnotation(3, intEncoding);
        HashMap<Class<? extends Annotation>, Annotation> properties3 = new HashMap<>();
        properties3.put(annotation3.annotationType(), annotation3);
        Map<Class<? extends Annotation>, Annotation> copy3 = MapCopies.unmodifiableCopy(properties3);
        String name3 = NativeUtil.decode(1235);
        fieldDescriptor3 = new ComponentKey(name3, copy3, null);

        Annotation annotation4 = new TagAnnotation(4, intEncoding);
        HashMap<Class<? extends Annotation>, Annotation> properties4 = new HashMap<>();
        properties4.put(annotation4.annotationType(), annotation4);
        Map<Class<? extends Annotation>, Annotation> copy4 = MapCopies.unmodifiableCopy(properties4);
        String name4 = NativeUtil.decode(1236);
        fieldDescriptor4 = new ComponentKey(name4, copy4, null);

        Annotation annotation5 = new TagAnnotation(5, intEncoding);
        HashMap<Class<? extends Annotation>, Annotation> properties5 = new HashMap<>();
        properties5.put(annotation5.annotationType(), annotation5);
        Map<Class<? extends Annotation>, Annotation> copy5 = MapCopies.unmodifiableCopy(properties5);
        String name5 = NativeUtil.decode(1237);
        fieldDescriptor5 = new ComponentKey(name5, copy5, null);

        Annotation annotation6 = new TagAnnotation(6, intEncoding);
        HashMap<Class<? extends Annotation>, Annotation> properties6 = new HashMap<>();
        properties6.put(annotation6.annotationType(), annotation6);
        Map<Class<? extends Annotation>, Annotation> copy6 = MapCopies.unmodifiableCopy(properties6);
        String name6 = NativeUtil.decode(1238);
        fieldDescriptor6 = new ComponentKey(name6, copy6, null);

        Annotation annotation7 = new TagAnnotation(7, intEncoding);
        HashMap<Class<? extends Annotation>, Annotation> properties7 = new HashMap<>();
        properties7.put(annotation7.annotationType(), annotation7);
        Map<Class<? extends Annotation>, Annotation> copy7 = MapCopies.unmodifiableCopy(properties7);
        String name7 = NativeUtil.decode(1239);
        fieldDescriptor7 = new ComponentKey(name7, copy7, null);

        Annotation annotation8 = new TagAnnotation(8, intEncoding);
        HashMap<Class<? extends Annotation>, Annotation> properties8 = new HashMap<>();
        properties8.put(annotation8.annotationType(), annotation8);
        Map<Class<? extends Annotation>, Annotation> copy8 = MapCopies.unmodifiableCopy(properties8);
        String name8 = NativeUtil.decode(1240);
        fieldDescriptor8 = new ComponentKey(name8, copy8, null);

        Annotation annotation9 = new TagAnnotation(9, intEncoding);
        HashMap<Class<? extends Annotation>, Annotation> properties9 = new HashMap<>();
        properties9.put(annotation9.annotationType(), annotation9);
        Map<Class<? extends Annotation>, Annotation> copy9 = MapCopies.unmodifiableCopy(properties9);
        String name9 = NativeUtil.decode(1241);
        fieldDescriptor9 = new ComponentKey(name9, copy9, null);

        Annotation annotation10 = new TagAnnotation(10, intEncoding);
        HashMap<Class<? extends Annotation>, Annotation> properties10 = new HashMap<>();
        properties10.put(annotation10.annotationType(), annotation10);
        Map<Class<? extends Annotation>, Annotation> copy10 = MapCopies.unmodifiableCopy(properties10);
        String name10 = NativeUtil.decode(1242);
        fieldDescriptor10 = new ComponentKey(name10, copy10, null);

        Annotation annotation11 = new TagAnnotation(11, intEncoding);
        HashMap<Class<? extends Annotation>, Annotation> properties11 = new HashMap<>();
        properties11.put(annotation11.annotationType(), annotation11);
        Map<Class<? extends Annotation>, Annotation> copy11 = MapCopies.unmodifiableCopy(properties11);
        String name11 = NativeUtil.decode(1243);
        fieldDescriptor11 = new ComponentKey(name11, copy11, null);

        Annotation annotation12 = new TagAnnotation(12, intEncoding);
        HashMap<Class<? extends Annotation>, Annotation> properties12 = new HashMap<>();
        properties12.put(annotation12.annotationType(), annotation12);
        Map<Class<? extends Annotation>, Annotation> copy12 = MapCopies.unmodifiableCopy(properties12);
        String name12 = NativeUtil.decode(1244);
        fieldDescriptor12 = new ComponentKey(name12, copy12, null);

        Annotation annotation13 = new TagAnnotation(13, intEncoding);
        HashMap<Class<? extends Annotation>, Annotation> properties13 = new HashMap<>();
        properties13.put(annotation13.annotationType(), annotation13);
        Map<Class<? extends Annotation>, Annotation> copy13 = MapCopies.unmodifiableCopy(properties13);
        String name13 = NativeUtil.decode(1245);
        fieldDescriptor13 = new ComponentKey(name13, copy13, null);
    }

    /**
     * An exception thrown by any add stops the sequence, so the later tags are never added.
     */
    @Override
    public final void encode(Object value, Object writer) throws IOException {
        // A value that is not a ClientConfig throws ClassCastException before any field is
        // written.
        ClientConfig model = (ClientConfig) value;
        FieldWriter inlineContext = (FieldWriter) writer;
        inlineContext.add(fieldDescriptor1, model.title);
        inlineContext.add(fieldDescriptor2, model.description);
        // Tag 3 always receives null, as tags 6 and 7 do below, whatever the model holds.
        inlineContext.add(fieldDescriptor3, null);
        inlineContext.add(fieldDescriptor4, model.url);
        inlineContext.add(fieldDescriptor5, model.imageUrl);
        inlineContext.add(fieldDescriptor6, null);
        inlineContext.add(fieldDescriptor7, null);
        // After the three null slots, model values fill tags 1, 2, 4, 5 and 8 through 13.
        inlineContext.add(fieldDescriptor8, model.tags);
        inlineContext.add(fieldDescriptor9, model.author);
        inlineContext.add(fieldDescriptor10, model.enabled);
        inlineContext.add(fieldDescriptor11, model.visible);
        inlineContext.add(fieldDescriptor12, model.pinned);
        inlineContext.add(fieldDescriptor13, model.priority);
    }

}
