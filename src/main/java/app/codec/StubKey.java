/*
 * Both equals and hashCode throw NullPointerException, so any hash lookup or equality check on it
 * fails.
 */
package app.codec;

public final class StubKey {

    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
