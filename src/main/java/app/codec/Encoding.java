/*
 * Encoding modes for KeyedAnnotation; every annotation built in these files uses DEFAULT.
 */
package app.codec;

public enum Encoding {
    DEFAULT, SIGNED, FIXED
}
