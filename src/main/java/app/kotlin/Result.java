/*
 * Helpers for a result held as a plain Object. A failed result is a Failure wrapping its
 * Throwable, and exceptionOrNull extracts that Throwable.
 */
package app.kotlin;

import app.crash.NativeUtil;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Result<T> implements Serializable {

    /**
     * Returns null for any object that is not a Failure, including successful values and null.
     */
    public static final Throwable exceptionOrNull(Object result2) {
        if (result2 instanceof Failure) {
            return ((Failure) result2).exception;
        }
        return null;
    }

    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }

        @Override
        public boolean equals(Object other) {
            return (other instanceof Failure) && Intrinsics.areEqual(this.exception, ((Failure) other).exception);
        }

        public int hashCode() {
            // Uses the exception's hash, so two Failures that compare equal through the
            // exception's equals also hash alike.
            return this.exception.hashCode();
        }

        public String toString() {
            return androidx.activity.c_2.a(NativeUtil.a(15197)).append(this.exception).append(')').toString();
        }
    }
}
