package com.ixlevan;

import java.util.Arrays;

import app.crypto.AuthCallback;

/**
 * Stand-in for the security SDK's holder of an activation's authentication key (SecureStore.buildRequest), written
 * from its caller: the operation's completion listener, the key and its label. When the operation completes the
 * key is wiped before the listener is told.
 */
public class AuthHandler implements AuthCallback {
    public final AuthCallback callback;
    public final byte[] authKey;
    public final String label;

    public AuthHandler(AuthCallback callback, byte[] authKey, String label) {
        this.callback = callback;
        this.authKey = authKey;
        this.label = label;
    }

    @Override
    public void onComplete() {
        if (authKey != null) {
            Arrays.fill(authKey, (byte) 0);
        }
        callback.onComplete();
    }
}
