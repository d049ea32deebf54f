/*
 * Checks that key is non-null, then stores annotation in mapA under KeyedAnnotation.class. Callers
 * in this package pass the same map as mapA and weakKeysCopy, and the same annotation as key and
 * annotation.
 */
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;

public final class ProtoMaps {

  public static void registerDefault(
      KeyedAnnotation key,
      HashMap<Class<?>, Annotation> mapA,
      KeyedAnnotation annotation,
      HashMap<Class<?>, Annotation> weakKeysCopy) {

    Objects.requireNonNull(key);
    mapA.put(KeyedAnnotation.class, annotation);
    Collections.unmodifiableMap(new HashMap<>(weakKeysCopy));
  }
}
