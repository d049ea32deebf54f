/*
 * Mixes an object's hash code with a multiply, a 15-bit left rotate and a second multiply. Null
 * maps to 0 and stays 0.
 */
package app.codec;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class HashUtil {

    public static int smearHash(@NullableDecl Object obj) {
        int h = obj == null ? 0 : obj.hashCode();
        return 461845907 * Integer.rotateLeft(h * -862048943, 15);
    }
}
