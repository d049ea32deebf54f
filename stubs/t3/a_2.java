package t3;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the unmodifiable-copy helper firebase-encoders-proto calls when it builds its map-entry field
 * descriptors (app/codec/ProtoEncoder): a(map) is an unmodifiable copy of map.
 */
public final class a_2 {
    private a_2() {
    }

    public static <K, V> Map<K, V> a(Map<? extends K, ? extends V> map) {
        return Collections.unmodifiableMap(new HashMap<>(map));
    }
}
