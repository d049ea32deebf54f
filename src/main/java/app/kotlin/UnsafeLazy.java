/*
 * Lazy value computed on the first getValue call with no locking or atomic update. Concurrent
 * first calls can each run the initializer and overwrite the stored value.
 */
package app.kotlin;

import app.crash.NativeUtil;
import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class UnsafeLazy<T> implements Lazy<T>, Serializable {
    public Function0<? extends T> initializer;
    public Object value;

    public UnsafeLazy(Function0 initializer) {
        this.initializer = initializer;
        this.value = UNINITIALIZED_VALUE.INSTANCE;
    }

    public T getValue() {
        if (this.value == UNINITIALIZED_VALUE.INSTANCE) {
            Function0<? extends T> function0 = this.initializer;
            // The initializer is cleared only after the value is set, so on a single thread this
            // check never sees null.
            Intrinsics.checkNotNull(function0);
            this.value = function0.invoke();
            this.initializer = null;
        }
        return (T) this.value;
    }

    public boolean isInitialized() {
        return this.value != UNINITIALIZED_VALUE.INSTANCE;
    }

    public String toString() {
        // Text shown before initialization comes from NativeUtil; toString does not force the
        // computation.
        return this.value != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue()) : NativeUtil.a(8296);
    }
}
