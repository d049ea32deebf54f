package app.codec;

import java.util.Map;

import javax.annotation.CheckForNull;

/**
 * Guava's AbstractMapEntry (package-private there) under the name IndexedEntry extends: equality and hash code
 * of a Map.Entry from its key and value.
 */
public abstract class BaseEntry<K, V> implements Map.Entry<K, V> {

    @Override
    public boolean equals(@CheckForNull Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry<?, ?> that = (Map.Entry<?, ?>) object;
            return Equality.equal(getKey(), that.getKey()) && Equality.equal(getValue(), that.getValue());
        }
        return false;
    }

    @Override
    public int hashCode() {
        K key = getKey();
        V value = getValue();
        return ((key == null) ? 0 : key.hashCode()) ^ ((value == null) ? 0 : value.hashCode());
    }
}
