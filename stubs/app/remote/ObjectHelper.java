package app.remote;

import app.util.StringUtil;

/**
 * Guava's Objects under the name app/codec/KeyPair2 uses: equal hands on to the first commit's copy of
 * Objects.equal, app.util.StringUtil.equal.
 */
public final class ObjectHelper {

    public static boolean equal(Object a, Object b) {
        return StringUtil.equal(a, b);
    }
}
