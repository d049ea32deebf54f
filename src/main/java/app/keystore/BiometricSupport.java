package app.keystore;

/**
 * Whether biometric authentication can be used on both data centers.
 */
public final class BiometricSupport {
    public static boolean isEnabled(AuthManager manager) {
        return AuthGuardKt.isAuthAvailable(manager);
    }
}
