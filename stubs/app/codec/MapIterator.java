package app.codec;

/**
 * Guava's CompactHashMap iterators under the name KeySetView uses, one class with a kind: kind 0 yields the keys
 * of a BackingMap (KeySetView), any other kind its entries as IndexedEntry (BackingMap.entrySet).
 */
public final class MapIterator extends BaseIterator {

    public final int kind;

    public MapIterator(BackingMap map, int kind) {
        super(map);
        this.kind = kind;
    }

    @Override
    public Object elementAt(int i) {
        return kind == 0 ? map.keys[i] : new IndexedEntry(map, i);
    }
}
