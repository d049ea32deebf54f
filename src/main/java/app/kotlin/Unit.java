/*
 * Shared singleton whose toString text comes from NativeUtil.
 */
package app.kotlin;

import app.crash.NativeUtil;

public final class Unit {

    public static final Unit INSTANCE = new Unit();

    public String toString() {
        return NativeUtil.a(8337);
    }
}
