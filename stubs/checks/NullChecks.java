package checks;

/**
 * Kotlin's parameter null check under the name app/ipc/IpcRequestException uses: hands on to
 * kotlin.jvm.internal.Intrinsics.checkNotNullParameter.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameterNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
