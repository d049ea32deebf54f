/*
 * A marker interface with no members; implementing it only tags a type.
 */
package app.crypto;

public interface Tagged {
}
