/*
 * Factory methods that return a Lazy for a given thread-safety mode. The one-argument lazy()
 * returns the same locking variant that the first mode gets.
 */
package app.kotlin;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

public class LazyKt {
    public static final <T> Lazy<T> lazyWithMode(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        Lazy lazy;
        // Branches on the declaration order of the LazyThreadSafetyMode constants. Reordering them changes
        // which implementation each mode gets.
        int ordinal = mode.ordinal();
        if (ordinal == 0) {
            // SynchronizedLazy ignores its second and third arguments, so null and 2 have no
            // effect here.
            lazy = new SynchronizedLazy<>(initializer, null, 2);
        } else if (ordinal == 1) {
            lazy = new SafeLazy<>(initializer);
        } else if (ordinal == 2) {
            lazy = new UnsafeLazy<>(initializer);
        } else {
            // Reached only if the enum has a constant beyond the three handled here.
            throw new NoWhenBranchMatchedException();
        }
        return lazy;
    }

    public static final <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return new SynchronizedLazy<T>(initializer, null, 2);
    }
}
