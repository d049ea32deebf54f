/*
 * Supplies the shared Span encoder. Class initialization builds a tag-1 ProtobufField with the
 * default integer encoding and registers it through DescriptorMaps.register, paired twice with one
 * empty map.
 */
package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;
import java.lang.annotation.Annotation;
import java.util.HashMap;

/**
 * Encoder of {@link Span} objects with a single field tag.
 */
public final class SpanEncoder implements ObjectEncoder<Span> {
  public static final SpanEncoder INSTANCE = new SpanEncoder();

  static {
    IntegerEncoding encoding = IntegerEncoding.DEFAULT;
    ProtobufField tag1 = new ProtobufField(1, encoding);
    HashMap<Class<? extends Annotation>, Annotation> properties1 = new HashMap<>();
    DescriptorMaps.register(tag1, properties1, tag1, properties1);
  }

  @Override
  public void encode(Span span, FieldWriter objectEncoderContext) {
    throw null;
  }
}
