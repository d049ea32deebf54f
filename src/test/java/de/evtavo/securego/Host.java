package de.evtavo.securego;

import com.google.firebase.FirebaseApp;

import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the parts of a phone that Robolectric leaves out: the manifest's content providers (Firebase's init
 * provider) run before the app's screens, and each test's application starts Koin afresh.
 */
public final class Host {
    private Host() {
    }

    public static void start() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
    }

    public static void stop() {
        DefaultContextExtKt.stopKoin();
    }
}
