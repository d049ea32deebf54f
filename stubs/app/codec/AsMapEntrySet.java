package app.codec;

import java.util.Collection;

/**
 * Guava's Maps.EntrySet with its map() as a field, under the name MapEntrySet casts itself to: the entry set of
 * an AsMapView. EntrySetView does the work.
 */
public abstract class AsMapEntrySet<K, V> extends MapEntrySet<K, Collection<V>> {

    public final AsMapView<K, V> map;

    public AsMapEntrySet(AsMapView<K, V> map) {
        this.map = map;
    }
}
