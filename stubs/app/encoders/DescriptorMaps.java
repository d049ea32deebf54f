package app.encoders;

import java.lang.annotation.Annotation;
import java.util.Map;

/**
 * Stand-in for the code R8 outlined from firebase-encoders' FieldDescriptor.Builder (withProperty, then build),
 * under the name the ProtobufField users in app/encoders use: register(key, map, value, source) puts value into map
 * under key's annotation type and returns an unmodifiable copy of source; hands on to app.codec.AnnotationMaps.
 */
public final class DescriptorMaps {
    private DescriptorMaps() {
    }

    public static Map<Class<? extends Annotation>, Annotation> register(Annotation key, Map<?, ?> map,
            Annotation value, Map<?, ?> source) {
        return app.codec.AnnotationMaps.register(key, map, value, source);
    }
}
