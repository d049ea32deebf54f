package com.google.firebase.messaging;

import java.io.IOException;

/**
 * Reaches firebase-messaging's package-private FirebaseMessaging.blockingGetToken, which
 * app/ipc/DispatchTask (kind 9, FirebaseMessaging's getToken runnable) calls under its minified
 * name a().
 */
public final class BlockingToken {
    private BlockingToken() {
    }

    public static String get(FirebaseMessaging messaging) throws IOException {
        return messaging.blockingGetToken();
    }
}
