package app.encoders;

import app.crash.NativeUtil;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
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
     * The descriptors are built once during class initialization and shared by every encode call.
     * Descriptor n carries tag n.
     */
    public static final FieldDescriptor fieldDescriptor1;
    public static final FieldDescriptor fieldDescriptor2;
    public static final FieldDescriptor fieldDescriptor3;
    public static final FieldDescriptor fieldDescriptor4;
    public static final FieldDescriptor fieldDescriptor5;
    public static final FieldDescriptor fieldDescriptor6;
    public static final FieldDescriptor fieldDescriptor7;

    static {
        IntegerEncoding encoding = IntegerEncoding.DEFAULT;
        INSTANCE = new SessionEncoder();
        // Each descriptor pairs a name with a single-entry map that holds its ProtobufField tag.
        Annotation tag1 = new ProtobufField(1, encoding);
        HashMap<Class<? extends Annotation>, Annotation> properties1 = new HashMap<>();
        properties1.put(tag1.annotationType(), tag1);
        Map<Class<? extends Annotation>, Annotation> copy1 = MapCopies.unmodifiableCopy(properties1);
        // Names come from consecutive ids 11741 to 11747, one per tag in the same order. The id
        // for tag n is 11740 + n.
        String name1 = NativeUtil.get(11741);
        fieldDescriptor1 = FieldDescriptor.builder(name1).withProperty(tag1).build();
        Annotation tag2 = new ProtobufField(2, encoding);
        HashMap<Class<? extends Annotation>, Annotation> properties2 = new HashMap<>();
        properties2.put(tag2.annotationType(), tag2);
        Map<Class<? extends Annotation>, Annotation> copy2 = MapCopies.unmodifiableCopy(properties2);
        String name2 = NativeUtil.get(11742);
        fieldDescriptor2 = FieldDescriptor.builder(name2).withProperty(tag2).build();
        Annotation tag3 = new ProtobufField(3, encoding);
        HashMap<Class<? extends Annotation>, Annotation> properties3 = new HashMap<>();
        properties3.put(tag3.annotationType(), tag3);
        Map<Class<? extends Annotation>, Annotation> copy3 = MapCopies.unmodifiableCopy(properties3);
        String name3 = NativeUtil.get(11743);
        fieldDescriptor3 = FieldDescriptor.builder(name3).withProperty(tag3).build();
        Annotation tag4 = new ProtobufField(4, encoding);
        HashMap<Class<? extends Annotation>, Annotation> properties4 = new HashMap<>();
        properties4.put(tag4.annotationType(), tag4);
        Map<Class<? extends Annotation>, Annotation> copy4 = MapCopies.unmodifiableCopy(properties4);
        String name4 = NativeUtil.get(11744);
        fieldDescriptor4 = FieldDescriptor.builder(name4).withProperty(tag4).build();
        Annotation tag5 = new ProtobufField(5, encoding);
        HashMap<Class<? extends Annotation>, Annotation> properties5 = new HashMap<>();
        properties5.put(tag5.annotationType(), tag5);
        Map<Class<? extends Annotation>, Annotation> copy5 = MapCopies.unmodifiableCopy(properties5);
        String name5 = NativeUtil.get(11745);
        fieldDescriptor5 = FieldDescriptor.builder(name5).withProperty(tag5).build();
        Annotation tag6 = new ProtobufField(6, encoding);
        HashMap<Class<? extends Annotation>, Annotation> properties6 = new HashMap<>();
        properties6.put(tag6.annotationType(), tag6);
        Map<Class<? extends Annotation>, Annotation> copy6 = MapCopies.unmodifiableCopy(properties6);
        String name6 = NativeUtil.get(11746);
        fieldDescriptor6 = FieldDescriptor.builder(name6).withProperty(tag6).build();
        Annotation tag7 = new ProtobufField(7, encoding);
        HashMap<Class<? extends Annotation>, Annotation> properties7 = new HashMap<>();
        properties7.put(tag7.annotationType(), tag7);
        Map<Class<? extends Annotation>, Annotation> copy7 = MapCopies.unmodifiableCopy(properties7);
        String name7 = NativeUtil.get(11747);
        fieldDescriptor7 = FieldDescriptor.builder(name7).withProperty(tag7).build();
    }

    @Override
    public void encode(SessionData obj, ObjectEncoderContext ctx) throws IOException {
        // A field's tag comes only from the descriptor it is paired with; for example, crashedFlag
        // goes out under tag 7. Reordering these lines keeps the tags, but swapping descriptors
        // changes them.
        ctx.add(fieldDescriptor1, obj.timestamp);
        ctx.add(fieldDescriptor2, obj.application);
        ctx.add(fieldDescriptor3, obj.device);
        ctx.add(fieldDescriptor4, obj.platform);
        ctx.add(fieldDescriptor5, obj.state);
        ctx.add(fieldDescriptor6, obj.generatorType);
        ctx.add(fieldDescriptor7, obj.crashedFlag);
    }
}
