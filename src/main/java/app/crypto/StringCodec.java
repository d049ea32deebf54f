/*
 * Turns a string into an ObjectIdentifier and returns the instance that intern gives back.
 */
package app.crypto;

public final class StringCodec {
    public static ObjectIdentifier parseValue(String value) {
        return (new ObjectIdentifier(value)).intern();
    }
}
