package app.service;

import android.content.Context;

/** Stand-in for the Firebase/ML Kit copy's one-time set-up that app.util.Initializer runs first; it keeps nothing. */
public final class Setup {

    private Setup() {
    }

    public static void init(Context context) {
    }
}
