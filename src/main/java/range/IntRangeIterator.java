/*
 * Walks an integer progression, stopping when the current value equals last.
 */
package range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntRangeIterator extends IntIterator {
    public final int last;
    public boolean hasNext;
    public final int step;
    public int next;
    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean z = true;
        // For an empty progression next is parked on last with hasNext false, so nextInt throws
        // at once.
        if (step > 0 ? first > last : first < last) {
            z = false;
        }
        this.hasNext = z;
        this.next = z ? first : last;
    }

    @Override
    public int nextInt() {
        int i = this.next;
        // Reaching last clears hasNext instead of stepping, so last is returned once and next
        // never moves past it; with first 1, last 9, step 4 the calls return 1, 5, 9. This needs
        // last to be reachable from first, as the IntRange constructor ensures.
        if (i == this.last) {
            if (this.hasNext) {
                this.hasNext = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next += this.step;
        }
        return i;
    }

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }
}
