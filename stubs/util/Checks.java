package util;

/**
 * Kotlin's Intrinsics.areEqual under the name the ScopeRegistry copy in app/crypto/Dispatcher uses: hands on
 * to kotlin.jvm.internal.Intrinsics.
 */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
