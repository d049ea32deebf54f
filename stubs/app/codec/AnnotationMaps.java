package app.codec;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the code R8 outlined from firebase-encoders' FieldDescriptor.Builder (withProperty, then build),
 * under the name the encoders in app/codec use: register/put(key, map, value, source) puts value into map under
 * key's annotation type and returns an unmodifiable copy of source. A KeyedAnnotation pair goes through the first
 * commit's ProtoMaps.registerDefault, which does the same for that type.
 */
public final class AnnotationMaps {
    private AnnotationMaps() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Map<Class<? extends Annotation>, Annotation> register(Annotation key, Map map, Annotation value,
            Map source) {
        if (key instanceof KeyedAnnotation keyed && value instanceof KeyedAnnotation keyedValue
                && map instanceof HashMap && source instanceof HashMap) {
            ProtoMaps.registerDefault(keyed, (HashMap) map, keyedValue, (HashMap) source);
        } else {
            map.put(key.annotationType(), value);
        }
        return t3.a_2.a((Map<Class<? extends Annotation>, Annotation>) source);
    }

    public static Map<Class<? extends Annotation>, Annotation> put(Annotation key, Map<?, ?> map, Annotation value,
            Map<?, ?> source) {
        return register(key, map, value, source);
    }
}
