package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Encoder of {@link Counter} objects; field tags 1 and 2 are set up statically.
 */
public final class CounterEncoder implements ObjectEncoder<Counter> {
  public static final CounterEncoder INSTANCE;

  static {
    // Both tags share the single DEFAULT integer encoding.
    IntegerEncoding encoding = IntegerEncoding.DEFAULT;
    // INSTANCE is static final, so it must be assigned exactly once in this block.
    INSTANCE = new CounterEncoder();
    // the property map of tag 1 is built and then discarded
    Annotation tag1 = new ProtobufField(1, encoding);
    Map<Class<? extends Annotation>, Annotation> properties1 = new HashMap<>();
    properties1.put(tag1.annotationType(), tag1);
    Collections.unmodifiableMap(new HashMap<>(properties1));
    ProtobufField tag2 = new ProtobufField(2, encoding);
    HashMap<Class<? extends Annotation>, Annotation> properties2 = new HashMap<>();
    // Only tag 2 reaches register. Its map is passed empty, once as each of two arguments.
    DescriptorMaps.register(tag2, properties2, tag2, properties2);
  }

  @Override
  public void encode(
      Counter counter, FieldWriter objectEncoderContext) {
    throw null;
  }
}
