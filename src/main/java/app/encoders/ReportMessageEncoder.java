/*
 * Supplies the shared Report encoder, with INSTANCE assigned before the annotations are built.
 * Tags 1 to 4 become ProtobufField annotations with the default integer encoding. Only tag 4 goes
 * to DescriptorMaps.register, passed in both annotation positions with one map.
 */
package app.encoders;

import encoding.FieldWriter;
import encoding.ObjectEncoder;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Encoder of {@link Report} objects; field tags 1 to 4 are set up statically.
 */
public final class ReportMessageEncoder implements ObjectEncoder<Report> {
  public static final ReportMessageEncoder INSTANCE;

  static {
    IntegerEncoding encoding = IntegerEncoding.DEFAULT;
    INSTANCE = new ReportMessageEncoder();
    // property maps of tags 1 to 3 are built and then discarded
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
    // Tag 4 is declared as ProtobufField, and its map is left without the annotation entry the
    // earlier tags receive, so register gets an empty map twice.
    ProtobufField tag4 = new ProtobufField(4, encoding);
    HashMap<Class<? extends Annotation>, Annotation> properties4 = new HashMap<>();
    DescriptorMaps.register(tag4, properties4, tag4, properties4);
  }

  @Override
  public void encode(Report report, FieldWriter objectEncoderContext) {
    throw null;
  }
}
