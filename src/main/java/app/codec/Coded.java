/*
 * Gives a value an integer code, as SizeType's constants do.
 */
package app.codec;

public interface Coded {
    int getCode();
}
