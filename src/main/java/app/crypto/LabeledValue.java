/*
 * Mutable pair of a text label and an int value, with no behavior of its own.
 */
package app.crypto;

public final class LabeledValue {
    public String label;
    public int value;
}
