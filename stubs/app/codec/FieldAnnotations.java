package app.codec;

import java.lang.annotation.Annotation;
import java.util.Map;

/**
 * The FieldDescriptor.Builder outline of AnnotationMaps under the second name the encoders in app/codec use
 * (FilterEncoder, PrimitiveEncoder, RangeEncoder, SimpleEncoder); hands on to AnnotationMaps.register.
 */
public final class FieldAnnotations {
    private FieldAnnotations() {
    }

    public static Map<Class<? extends Annotation>, Annotation> register(Annotation key, Map<?, ?> map,
            Annotation value, Map<?, ?> source) {
        return AnnotationMaps.register(key, map, value, source);
    }
}
