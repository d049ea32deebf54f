/*
 * Declares an empty class with no members, usable only as a type.
 */
package app.crypto;

public class BaseHolder {
}
