package util;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks under the names app/oblanex/ProgressButtonUtils calls: handed on to
 * kotlin.jvm.internal.Intrinsics (checkParameterIsNotNull, checkExpressionValueIsNotNull, throwNpe,
 * checkNotNull).
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkParameterIsNotNull(value, name);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void throwNpe() {
        Intrinsics.throwNpe();
    }
}
