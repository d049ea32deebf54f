/*
 * Single-method interface that yields an Object when provide is called.
 */
package app.crypto;

public interface Provider2 {
    Object provide();
}
