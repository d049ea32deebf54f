package collection;

import androidx.collection.SimpleArrayMap;

/** androidx.collection's SimpleArrayMap under the name app/availability/AvailabilityHelper uses. */
public class SimpleMap<K, V> extends SimpleArrayMap<K, V> {
}
