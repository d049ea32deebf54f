/*
 * Singleton object encoder for MessageC. Its static setup builds KeyedAnnotations for field
 * numbers 1 to 4 with default encoding. Numbers 1 to 3 are each put into their own map keyed by
 * annotation type. The fourth is handed to ProtoMaps.registerDefault, which rejects null and
 * stores it under KeyedAnnotation.class instead.
 */
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtoEncoderC implements m6.e_2 {

  public static final ProtoEncoderC INSTANCE;

  static {
    Encoding key = Encoding.DEFAULT;
    INSTANCE = new ProtoEncoderC();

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

    Map<Class<?>, Annotation> mapC;

    mapC = new HashMap<Class<?>, Annotation>();

    mapC.put(annotation3.annotationType(), annotation3);
    Collections.unmodifiableMap(new HashMap<>(mapC));

    KeyedAnnotation annotation4 = new KeyedAnnotation(4, key);

    HashMap<Class<?>, Annotation> mapD = new HashMap<Class<?>, Annotation>();

    // The same map is passed twice, so registerDefault inserts annotation4 into mapD before taking
    // its copy.
    ProtoMaps.registerDefault(annotation4, mapD, annotation4, mapD);
  }

  @Override
  public final void a(Object obj, Object writerObj) {
    // The casts run before the throw, so an argument of another type raises ClassCastException
    // rather than NullPointerException.
    MessageC message = (MessageC) obj;
    final m6.f_2 writer = (m6.f_2) writerObj;
    // Always fails with a NullPointerException.
    throw null;
  }
}
