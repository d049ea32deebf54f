package app.codec;

import javax.annotation.CheckForNull;

/**
 * Guava's Preconditions under the name the copies in app/codec use (BaseIterator); hands on to the real
 * com.google.common.base.Preconditions.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static void checkState(boolean expression, @CheckForNull Object message) {
        com.google.common.base.Preconditions.checkState(expression, message);
    }
}
