package com.ixlevan;

import app.crypto.AuthenticatorBase;

/**
 * Stand-in for the security SDK's holder made with each key-backed authenticator, written from
 * BiometricAuthenticator and FingerprintAuthenticator (which keep no reference to it): it holds its authenticator.
 */
public final class g_2 {
    public final AuthenticatorBase authenticator;

    public g_2(AuthenticatorBase authenticator) {
        this.authenticator = authenticator;
    }
}
