/*
 * Holder whose toString simply defers to Object's default.
 */
package app.crypto;

public final class PlainKey implements Holder {
    @Override
    public String toString() {
        return super.toString();
    }
}
