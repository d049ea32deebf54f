package com.ixlevan;

import app.crypto.AuthCallback;

/**
 * Stand-in for the security SDK's wrapper of an operation's completion listener (SecureStore.buildRequest), written
 * from its caller: it tells the wrapped listener once, however often it is told.
 */
public class CallbackWrapper implements AuthCallback {
    public final AuthCallback callback;
    private boolean done;

    public CallbackWrapper(AuthCallback callback) {
        this.callback = callback;
    }

    @Override
    public synchronized void onComplete() {
        if (!done) {
            done = true;
            callback.onComplete();
        }
    }
}
