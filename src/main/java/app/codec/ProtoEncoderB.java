/*
 * Singleton object encoder for MessageB. Its static setup builds KeyedAnnotations for field
 * numbers 1 to 3 with default encoding. The first two go into maps keyed by annotation type. The
 * third is passed to ProtoMaps.registerDefault, which null-checks it and stores it under
 * KeyedAnnotation.class. Method a casts its arguments before anything else, so a wrong argument
 * type fails with ClassCastException.
 */
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtoEncoderB implements m6.e_2 {

  public static final ProtoEncoderB INSTANCE;

  static {
    Encoding key = Encoding.DEFAULT;
    INSTANCE = new ProtoEncoderB();

    KeyedAnnotation annotation1 = new KeyedAnnotation(1, key);

    HashMap<Class<?>, Annotation> mapA = new HashMap<Class<?>, Annotation>();

    mapA.put(annotation1.annotationType(), annotation1);
    Collections.unmodifiableMap(new HashMap<>(mapA));

    KeyedAnnotation annotation2 = new KeyedAnnotation(2, key);

    Map<Class<?>, Annotation> mapB;

    mapB = new HashMap<Class<?>, Annotation>();

    mapB.put(annotation2.annotationType(), annotation2);
    Collections.unmodifiableMap(new HashMap<>(mapB));

    KeyedAnnotation annotation3 = new KeyedAnnotation(3, key);

    HashMap<Class<?>, Annotation> mapC = new HashMap<Class<?>, Annotation>();

    ProtoMaps.registerDefault(annotation3, mapC, annotation3, mapC);
  }

  @Override
  public final void a(Object obj, Object writerObj) {
    MessageB message = (MessageB) obj;
    final m6.f_2 writer = (m6.f_2) writerObj;
    // Always fails with a NullPointerException.
    throw null;
  }
}
