/*
 * Lazy value computed at most once under the instance's own monitor, using double-checked reads of
 * a volatile field.
 */
package app.kotlin;

import app.crash.NativeUtil;
import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class SynchronizedLazy<T> implements Lazy<T>, Serializable {
    public Function0<? extends T> initializer;
    public final Object lock;
    public volatile Object value;

    // The lock argument is not used; the instance itself serves as the lock.
    public SynchronizedLazy(Function0 initializer, Object lock, int flags) {
        this.initializer = initializer;
        this.value = UNINITIALIZED_VALUE.INSTANCE;
        this.lock = this;
    }

    public T getValue() {
        T t = (T) this.value;
        // Unlocked fast path; because the field is volatile, a value stored by another thread is
        // seen here.
        if (t != UNINITIALIZED_VALUE.INSTANCE) {
            return t;
        }
        synchronized (this.lock) {
            // Read again under the lock, because another thread may have stored the value between
            // the first check and acquiring the monitor.
            t = (T) this.value;
            if (t == UNINITIALIZED_VALUE.INSTANCE) {
                Function0<? extends T> function0 = this.initializer;
                Intrinsics.checkNotNull(function0);
                t = (T) function0.invoke();
                this.value = t;
                // Cleared after the value is stored so the initializer can be collected; later
                // calls return before reaching it.
                this.initializer = null;
            }
        }
        return t;
    }

    public boolean isInitialized() {
        return this.value != UNINITIALIZED_VALUE.INSTANCE;
    }

    public String toString() {
        // Text shown before initialization comes from NativeUtil; toString does not force the
        // computation.
        return this.value != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue()) : NativeUtil.a(8765);
    }
}
