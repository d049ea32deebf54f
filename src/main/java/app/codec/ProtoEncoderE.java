/*
 * Singleton object encoder for MessageE. Its static setup builds KeyedAnnotations for field
 * numbers 1 and 2 with default encoding. The first goes into a map keyed by annotation type. The
 * second is passed to ProtoMaps.registerDefault, which stores it under KeyedAnnotation.class.
 * Method a casts its arguments, so a wrong type raises ClassCastException.
 */
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtoEncoderE implements m6.e_2 {

  public static final ProtoEncoderE INSTANCE;

  static {
    Encoding key = Encoding.DEFAULT;
    INSTANCE = new ProtoEncoderE();

    KeyedAnnotation annotation1 = new KeyedAnnotation(1, key);

    HashMap<Class<?>, Annotation> mapA = new HashMap<Class<?>, Annotation>();

    mapA.put(annotation1.annotationType(), annotation1);
    Collections.unmodifiableMap(new HashMap<>(mapA));

    KeyedAnnotation annotation2 = new KeyedAnnotation(2, key);

    HashMap<Class<?>, Annotation> mapB = new HashMap<Class<?>, Annotation>();

    ProtoMaps.registerDefault(annotation2, mapB, annotation2, mapB);
  }

  @Override
  public final void a(Object obj, Object writerObj) {
    MessageE message = (MessageE) obj;
    final m6.f_2 writer = (m6.f_2) writerObj;
    // Always fails with a NullPointerException.
    throw null;
  }
}
