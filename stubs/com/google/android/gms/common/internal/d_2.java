package com.google.android.gms.common.internal;

/**
 * play-services-basement's Preconditions (a final class) under its minified name, with the letters the copies in
 * app/availability, app/remote and app/ipc call; each hands on to the real check.
 */
public final class d_2 {

    private d_2() {
    }

    /** checkArgument. */
    public static void a(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    /** checkNotNull with a message. */
    public static <T> T g(T reference, Object message) {
        return Preconditions.checkNotNull(reference, message);
    }

    /** checkState. */
    public static void h(boolean expression) {
        Preconditions.checkState(expression);
    }
}
