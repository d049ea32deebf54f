/*
 * Immutable two-value holder with null-aware value equality and a parenthesized string form.
 */
package app.kotlin;

import app.crash.NativeUtil;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) other;
        // Intrinsics.areEqual treats two nulls as equal, so Pair(null, x) equals another
        // Pair(null, x).
        if (!Intrinsics.areEqual(this.first, pair.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, pair.second)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        A a2 = this.first;
        int i = 0;
        // Combines hashes as 31*h(first) + h(second), with null counting as 0; e.g. first null and
        // a second hashing to 7 give 0*31 + 7 = 7.
        int hashCode = (a2 != null ? a2.hashCode() : 0) * 31;
        B b2 = this.second;
        if (b2 != null) {
            i = b2.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        // The separator between the two values comes from NativeUtil.
        return "(" + this.first + NativeUtil.a(8849) + this.second + ')';
    }
}
