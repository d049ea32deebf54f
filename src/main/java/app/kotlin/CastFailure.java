/*
 * ClassCastException subtype that only passes its message to the superclass.
 */
package app.kotlin;

public class CastFailure extends ClassCastException {
    public CastFailure(String s) {
        super(s);
    }
}
