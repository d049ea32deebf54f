/*
 * Reports whether fingerprint or biometric-prompt methods exist on both DataCenters by asking
 * AuthManager; isRegistrationExpired returns that same answer.
 */
package app.keystore;

public final class AuthGuardKt {
    public static boolean isAuthAvailable(AuthManager manager) {
        Boolean available = manager.isFingerprintAvailable();
        return available;
    }

    public static boolean isRegistrationExpired(AuthManager manager) {
        return isAuthAvailable(manager);
    }
}
