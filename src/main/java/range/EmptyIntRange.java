/*
 * A step-one integer range whose equality and hashing treat all empty ranges alike.
 */
package range;

import app.crash.NativeUtil;

public final class EmptyIntRange extends IntRange {
    public static final EmptyIntRange NULL_RANGE = null;

	/**
	 * First above last makes this range empty.
	 */
	public static final EmptyIntRange EMPTY = new EmptyIntRange(1, 0);

	@Override
	public boolean equals(Object obj) {
		// Only another EmptyIntRange can match; any two empty ones are equal whatever their
		// bounds, in line with their shared hash of −1.
		return obj instanceof EmptyIntRange &&
			(isEmpty() && ((IntRange)obj).isEmpty() ||
			 (first == ((IntRange)obj).first && last == ((IntRange)obj).last));
	}

	@Override
	public int hashCode() {
		return isEmpty() ? -1 : 31 * first + last;
	}

	@Override
	public boolean isEmpty() {
		return first > last;
	}

	@Override
	public String toString() {
		return first + NativeUtil.get(15998) + last;
	}

	public EmptyIntRange(int first, int last) {
		super(first, last, 1);
	}
}
