/*
 * Immutable three-value holder with null-aware value equality and a parenthesized string form.
 */
package app.kotlin;

import app.crash.NativeUtil;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Triple<A, B, C> implements Serializable {
    public final A first;
    public final B second;
    public final C third;

    public Triple(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Triple)) {
            return false;
        }
        Triple<A, B, C> triple = (Triple) other;
        // Fields are compared in order, and the first mismatch returns false; Intrinsics.areEqual
        // treats two nulls as equal.
        if (!Intrinsics.areEqual(this.first, triple.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, triple.second)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.third, triple.third)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        A a2 = this.first;
        int i = 0;
        int hashCode = (a2 == null ? 0 : a2.hashCode()) * 31;
        B b2 = this.second;
        // Full hash is (h(first)*31 + h(second))*31 + h(third), with nulls as 0; e.g. hashes 1, 2
        // and 3 give (31 + 2)*31 + 3 = 1026.
        int hashCode2 = (hashCode + (b2 == null ? 0 : b2.hashCode())) * 31;
        C c = this.third;
        if (c != null) {
            i = c.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        // The same NativeUtil separator goes between each pair of neighbouring values.
        return "(" + this.first + NativeUtil.a(8701) + this.second + NativeUtil.a(8701) + this.third + ')';
    }
}
