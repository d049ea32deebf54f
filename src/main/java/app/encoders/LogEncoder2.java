/*
 * Supplies the shared Log encoder, with INSTANCE created before any annotation. ProtobufField
 * annotations for tags 1 to 3 are built with the default integer encoding. Only tag 3 is handed to
 * DescriptorMaps.register, in both annotation positions with one map.
 */
package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Encoder of {@link Log} objects; field tags 1 to 3 are set up statically.
 */
public final class LogEncoder2 implements ObjectEncoder<Log> {
  public static final LogEncoder2 INSTANCE;

  static {
    IntegerEncoding encoding = IntegerEncoding.DEFAULT;
    INSTANCE = new LogEncoder2();
    // property maps of tags 1 and 2 are built and then discarded
    Annotation tag1 = new ProtobufField(1, encoding);
    Map<Class<? extends Annotation>, Annotation> properties1 = new HashMap<>();
    properties1.put(tag1.annotationType(), tag1);
    Collections.unmodifiableMap(new HashMap<>(properties1));
    Annotation tag2 = new ProtobufField(2, encoding);
    Map<Class<? extends Annotation>, Annotation> properties2 = new HashMap<>();
    properties2.put(tag2.annotationType(), tag2);
    Collections.unmodifiableMap(new HashMap<>(properties2));
    // Tag 3 is declared as ProtobufField, and its map gets no put, so register receives an empty
    // HashMap twice.
    ProtobufField tag3 = new ProtobufField(3, encoding);
    HashMap<Class<? extends Annotation>, Annotation> properties3 = new HashMap<>();
    DescriptorMaps.register(tag3, properties3, tag3, properties3);
  }

  @Override
  public void encode(Log log, FieldWriter objectEncoderContext) {
    throw null;
  }
}
