package collect;

import java.util.Map;

/**
 * Stand-in for the unmodifiable-map copy that firebase-encoders' FieldDescriptor.Builder.build() makes of its
 * properties (R8 outlined it), under the name the copies that import collect.MapCopies use; hands on to t3.a_2.
 */
public final class MapCopies {
    private MapCopies() {
    }

    public static <K, V> Map<K, V> copyOf(Map<? extends K, ? extends V> map) {
        return t3.a_2.a(map);
    }
}
