package util;

import java.util.Map;

/**
 * Stand-in for the unmodifiable-map copy that firebase-encoders' FieldDescriptor.Builder.build() makes of its
 * properties, under the name app/codec/TypeEncoder uses; hands on to t3.a_2.
 */
public final class Annotations {
    private Annotations() {
    }

    public static <K, V> Map<K, V> copyOf(Map<? extends K, ? extends V> map) {
        return t3.a_2.a(map);
    }
}
