package androidx.lifecycle;

/**
 * androidx.lifecycle's ViewModel under the minified name app/oblanex/ProgressButtonUtils
 * (getSharedViewModel) takes: a(key) and c(key, value) are the ViewModel's package-private getTag and
 * setTagIfAbsent, reachable from this package.
 */
public abstract class c0_2 extends ViewModel {
    public Object a(String key) {
        return getTag(key);
    }

    public Object c(String key, Object value) {
        return setTagIfAbsent(key, value);
    }
}
