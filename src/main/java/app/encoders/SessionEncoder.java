/*
 * Encodes SessionData by writing seven of its fields, in a fixed order, through a FieldWriter.
 * Class initialization builds one ComponentKey per field. Each key pairs a name from
 * NativeUtil.get with a map holding one ProtobufField annotation, numbered 1 to 7, all with the
 * default integer encoding. encode then writes timestamp, application, device, platform, state,
 * generatorType and crashedFlag against descriptors 1 to 7 in turn, so descriptor n always labels
 * the n-th written field.
 */
package app.encoders;

import app.crash.NativeUtil;
import encoding.ComponentKey;
import encoding.FieldWriter;
import encoding.ObjectEncoder;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;
import util.MapCopies;

/**
 * Encoder of {@link SessionData}, writing its seven fields under tags 1 to 7.
 */
public final class SessionEncoder implements ObjectEncoder<SessionData> {
    public static final SessionEncoder INSTANCE;

    /**
     * Each descriptor is assigned exactly once in the static block, and descriptor n carries the
     * ProtobufField with tag n; for example, fieldDescriptor3 holds tag 3.
     */
    public static final ComponentKey fieldDescriptor1;
    public static final ComponentKey fieldDescriptor2;
    public static final ComponentKey fieldDescriptor3;
    public static final ComponentKey fieldDescriptor4;
    public static final ComponentKey fieldDescriptor5;
    public static final ComponentKey fieldDescriptor6;
    public static final ComponentKey fieldDescriptor7;

    static {
        IntegerEncoding encoding = IntegerEncoding.DEFAULT;
        // INSTANCE is created before the descriptors exist, but encode reads them only when
        // called, and no other class can call it until class initialization has finished.
        INSTANCE = new SessionEncoder();
        Annotation tag1 = new ProtobufField(1, encoding);
        HashMap<Class<? extends Annotation>, Annotation> properties1 = new HashMap<>();
        // Because the key is annotationType(), each properties map ends up with exactly one entry,
        // the matching tag annotation.
        properties1.put(tag1.annotationType(), tag1);
        Map<Class<? extends Annotation>, Annotation> copy1 = MapCopies.unmodifiableCopy(properties1);
        String name1 = NativeUtil.get(11741);
        // Every descriptor here is built with null as its third constructor argument.
        fieldDescriptor1 = new ComponentKey(name1, copy1, null);
        Annotation tag2 = new ProtobufField(2, encoding);
        HashMap<Class<? extends Annotation>, Annotation> properties2 = new HashMap<>();
        properties2.put(tag2.annotationType(), tag2);
        Map<Class<? extends Annotation>, Annotation> copy2 = MapCopies.unmodifiableCopy(properties2);
        String name2 = NativeUtil.get(11742);
        fieldDescriptor2 = new ComponentKey(name2, copy2, null);
        Annotation tag3 = new ProtobufField(3, encoding);
        HashMap<Class<? extends Annotation>, Annotation> properties3 = new HashMap<>();
        properties3.put(tag3.annotationType(), tag3);
        Map<Class<? extends Annotation>, Annotation> copy3 = MapCopies.unmodifiableCopy(properties3);
        String name3 = NativeUtil.get(11743);
        fieldDescriptor3 = new ComponentKey(name3, copy3, null);
        Annotation tag4 = new ProtobufField(4, encoding);
        HashMap<Class<? extends Annotation>, Annotation> properties4 = new HashMap<>();
        properties4.put(tag4.annotationType(), tag4);
        Map<Class<? extends Annotation>, Annotation> copy4 = MapCopies.unmodifiableCopy(properties4);
        String name4 = NativeUtil.get(11744);
        fieldDescriptor4 = new ComponentKey(name4, copy4, null);
        Annotation tag5 = new ProtobufField(5, encoding);
        HashMap<Class<? extends Annotation>, Annotation> properties5 = new HashMap<>();
        properties5.put(tag5.annotationType(), tag5);
        Map<Class<? extends Annotation>, Annotation> copy5 = MapCopies.unmodifiableCopy(properties5);
        String name5 = NativeUtil.get(11745);
        fieldDescriptor5 = new ComponentKey(name5, copy5, null);
        Annotation tag6 = new ProtobufField(6, encoding);
        HashMap<Class<? extends Annotation>, Annotation> properties6 = new HashMap<>();
        properties6.put(tag6.annotationType(), tag6);
        Map<Class<? extends Annotation>, Annotation> copy6 = MapCopies.unmodifiableCopy(properties6);
        String name6 = NativeUtil.get(11746);
        fieldDescriptor6 = new ComponentKey(name6, copy6, null);
        Annotation tag7 = new ProtobufField(7, encoding);
        HashMap<Class<? extends Annotation>, Annotation> properties7 = new HashMap<>();
        properties7.put(tag7.annotationType(), tag7);
        Map<Class<? extends Annotation>, Annotation> copy7 = MapCopies.unmodifiableCopy(properties7);
        String name7 = NativeUtil.get(11747);
        fieldDescriptor7 = new ComponentKey(name7, copy7, null);
    }

    /**
     * Writes run in tag order 1 to 7. A null obj throws on the first field access before any
     * write. An IOException from ctx propagates at once and leaves the later fields unwritten.
     */
    @Override
    public void encode(SessionData obj, FieldWriter ctx) throws IOException {
        ctx.write(fieldDescriptor1, obj.timestamp);
        ctx.write(fieldDescriptor2, obj.application);
        ctx.write(fieldDescriptor3, obj.device);
        ctx.write(fieldDescriptor4, obj.platform);
        ctx.write(fieldDescriptor5, obj.state);
        ctx.write(fieldDescriptor6, obj.generatorType);
        ctx.write(fieldDescriptor7, obj.crashedFlag);
    }
}
