/*
 * Holds the int constant ZERO, assigned 0 in a static initializer.
 */
package app.encoders;

import java.util.HashMap;

public final class DefaultsHolder {
    public static final int ZERO;

    static {
        ZERO = 0;
        new HashMap<>();
    }
}
