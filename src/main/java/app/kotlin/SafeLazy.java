/*
 * Lazy value whose initializer may run on several threads at once. The first result stored by
 * compare-and-set wins, and every caller then returns that stored value.
 */
package app.kotlin;

import app.crash.NativeUtil;
import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazy<T> implements Lazy<T>, Serializable {

    /**
     * Reflective updater on a volatile Object field; newUpdater fails at class load if the named
     * field is missing, not volatile, or not of type Object.
     */
    public static final AtomicReferenceFieldUpdater<SafeLazy, Object> VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, NativeUtil.a(8779));

    public volatile Function0<? extends T> initializer;
    // Updated atomically through VALUE_UPDATER.
    public volatile Object S;

    public SafeLazy(Function0<? extends T> initializer) {
        this.initializer = initializer;
        this.S = UNINITIALIZED_VALUE.INSTANCE;
    }

    public T getValue() {
        Object current = this.S;
        UNINITIALIZED_VALUE uninitializedValue = UNINITIALIZED_VALUE.INSTANCE;
        // Fast path: a stored value is returned without touching the initializer.
        if (current != uninitializedValue) {
            return (T) current;
        }
        Function0<? extends T> function0 = this.initializer;
        if (function0 != null) {
            // Several racing threads can each reach this call and run the initializer; only the
            // thread whose compare-and-set replaces the marker keeps its result.
            T t = function0.invoke();
            if (VALUE_UPDATER.compareAndSet(this, uninitializedValue, t)) {
                // Cleared only by the winning thread, after the value is in place, so a later null
                // here means a value is already stored.
                this.initializer = null;
                return t;
            }
        }
        // Threads that lose the race read the winner's value here.
        return (T) this.S;
    }

    public boolean isInitialized() {
        return this.S != UNINITIALIZED_VALUE.INSTANCE;
    }

    public String toString() {
        // Text shown before initialization comes from NativeUtil; toString never runs the
        // initializer.
        return this.S != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue()) : NativeUtil.a(8780);
    }
}
