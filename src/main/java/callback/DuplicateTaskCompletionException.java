/*
 * Thrown when a task is settled a second time, with the first outcome's exception as cause; CODE
 * is always 0.
 */
package callback;

public final class DuplicateTaskCompletionException extends IllegalStateException {
    public static final int CODE;

    static {
        CODE = 0;
    }

    public DuplicateTaskCompletionException(String str, Throwable th) {
        super(str, th);
    }
}
