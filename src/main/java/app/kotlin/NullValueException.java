/*
 * NullPointerException subtype with an optional message passed to the superclass.
 */
package app.kotlin;

public class NullValueException extends NullPointerException {
    public NullValueException() {
    }

    public NullValueException(String s) {
        super(s);
    }
}
