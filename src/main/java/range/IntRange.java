/*
 * An immutable integer progression with a checked step, iterated by IntRangeIterator; equality and
 * hashing treat every empty progression as the same value.
 */
package range;

import java.util.Iterator;

import app.crash.NativeUtil;
import kotlin.internal.ProgressionUtilKt;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Arithmetic progression from first towards last by a nonzero step; last is the value
 * getProgressionLastElement returns for the given bounds.
 */
public class IntRange implements Iterable<Integer>, KMappedMarker {
    public final int first;
    public final int last;
    public final int step;

    @Override
    public Iterator iterator() {
        return new IntRangeIterator(this.first, this.last, this.step);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof IntRange)) {
            return false;
        }
        // The bounds are compared unless both sides are empty, so all empty progressions are
        // equal.
        if (!isEmpty() || !((IntRange) obj).isEmpty()) {
            IntRange intRange = (IntRange) obj;
            if (!(this.first == intRange.first && this.last == intRange.last && this.step == intRange.step)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Returning −1 for every empty progression keeps the hash consistent with equals, which
        // ignores their bounds.
        if (isEmpty()) {
            return -1;
        }
        return (((this.first * 31) + this.last) * 31) + this.step;
    }

    public boolean isEmpty() {
        // Empty means the bounds run against the direction of the step, for example first 5, last
        // 1, step 1.
        if (this.step > 0) {
            if (this.first > this.last) {
                return true;
            }
        } else if (this.first < this.last) {
            return true;
        }
        return false;
    }

    public IntRange(int i, int i2, int i3) {
        if (i3 == 0) {
            throw new IllegalArgumentException(NativeUtil.get(15845));
        } else if (i3 != Integer.MIN_VALUE) {
            this.first = i;
            // last is set to the final element actually reached: first 1, bound 10, step 4 gives
            // 1, 5, 9 and last 9, so the iterator can stop on equality.
            this.last = ProgressionUtilKt.getProgressionLastElement(i, i2, i3);
            this.step = i3;
        } else {
            throw new IllegalArgumentException(NativeUtil.get(15844));
        }
    }

    @Override
    public String toString() {
        StringBuilder sb;
        int i;
        if (this.step > 0) {
            sb = new StringBuilder();
            sb.append(this.first);
            sb.append(NativeUtil.get(15847));
            sb.append(this.last);
            sb.append(NativeUtil.get(15846));
            i = this.step;
        } else {
            sb = new StringBuilder();
            sb.append(this.first);
            sb.append(NativeUtil.get(15848));
            sb.append(this.last);
            sb.append(NativeUtil.get(15846));
            // A negative step is printed as its absolute value, after a different separator than
            // the positive case.
            i = -this.step;
        }
        sb.append(i);
        return sb.toString();
    }
}
