package app.codec;

import app.util.StringUtil;

import javax.annotation.CheckForNull;

/**
 * Guava's Objects.equal under the name the copies in app/codec use (IndexedEntry); ObjectEquality is the same
 * under another name. Hands on to the first commit's copy, StringUtil.equal.
 */
public class Equality {

    protected Equality() {
    }

    public static boolean equal(@CheckForNull Object a, @CheckForNull Object b) {
        return StringUtil.equal(a, b);
    }
}
