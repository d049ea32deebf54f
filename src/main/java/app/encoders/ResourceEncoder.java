/*
 * Supplies the shared Resource encoder, and the static block creates INSTANCE before anything
 * else. ProtobufField annotations numbered 1 through 10 follow, each built with the single
 * encoding value read from IntegerEncoding.DEFAULT. Tags 1 to 9 each get a one-entry map, while
 * tag 10 alone is passed to DescriptorMaps.register together with an empty map.
 */
package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Encoder of {@link Resource} objects; field tags 1 to 10 are set up statically. */
public final class ResourceEncoder implements ObjectEncoder<Resource> {
  public static final ResourceEncoder INSTANCE;

  static {
    // This one encoding value is shared by all ten tags, so changing it changes every tag.
    IntegerEncoding encoding = IntegerEncoding.DEFAULT;
    INSTANCE = new ResourceEncoder();
    // property maps of tags 1 to 9 are built and then discarded
    Annotation tag1 = new ProtobufField(1, encoding);
    Map<Class<? extends Annotation>, Annotation> properties1 = new HashMap<>();
    properties1.put(tag1.annotationType(), tag1);
    Collections.unmodifiableMap(new HashMap<>(properties1));
    Annotation tag2 = new ProtobufField(2, encoding);
    Map<Class<? extends Annotation>, Annotation> properties2 = new HashMap<>();
    properties2.put(tag2.annotationType(), tag2);
    Collections.unmodifiableMap(new HashMap<>(properties2));
    Annotation tag3 = new ProtobufField(3, encoding);
    Map<Class<? extends Annotation>, Annotation> properties3 = new HashMap<>();
    properties3.put(tag3.annotationType(), tag3);
    Collections.unmodifiableMap(new HashMap<>(properties3));

    Annotation tag4 = new ProtobufField(4, encoding);
    Map<Class<? extends Annotation>, Annotation> properties4 = new HashMap<>();
    properties4.put(tag4.annotationType(), tag4);
    Collections.unmodifiableMap(new HashMap<>(properties4));
    Annotation tag5 = new ProtobufField(5, encoding);
    Map<Class<? extends Annotation>, Annotation> properties5 = new HashMap<>();
    properties5.put(tag5.annotationType(), tag5);
    Collections.unmodifiableMap(new HashMap<>(properties5));
    Annotation tag6 = new ProtobufField(6, encoding);
    Map<Class<? extends Annotation>, Annotation> properties6 = new HashMap<>();
    properties6.put(tag6.annotationType(), tag6);
    Collections.unmodifiableMap(new HashMap<>(properties6));
    Annotation tag7 = new ProtobufField(7, encoding);
    Map<Class<? extends Annotation>, Annotation> properties7 = new HashMap<>();
    properties7.put(tag7.annotationType(), tag7);
    Collections.unmodifiableMap(new HashMap<>(properties7));

    Annotation tag8 = new ProtobufField(8, encoding);
    Map<Class<? extends Annotation>, Annotation> properties8 = new HashMap<>();
    properties8.put(tag8.annotationType(), tag8);
    Collections.unmodifiableMap(new HashMap<>(properties8));
    Annotation tag9 = new ProtobufField(9, encoding);
    Map<Class<? extends Annotation>, Annotation> properties9 = new HashMap<>();
    properties9.put(tag9.annotationType(), tag9);
    Collections.unmodifiableMap(new HashMap<>(properties9));
    // Tag 10 is declared as ProtobufField, and its HashMap receives no put; register sees it in
    // both annotation positions and the empty map in both map positions.
    ProtobufField tag10 = new ProtobufField(10, encoding);
    HashMap<Class<? extends Annotation>, Annotation> properties10 = new HashMap<>();
    DescriptorMaps.register(tag10, properties10, tag10, properties10);
  }

  @Override
  public void encode(Resource resource,
                          FieldWriter objectEncoderContext) {
    throw null;
  }
}
