package tasks;

/**
 * Stand-in for Play Core's task exception base (asset-pack copy in app/oblanex,
 * ErrorCodeException2): a runtime exception with a message.
 */
public class TaskException extends RuntimeException {
    public TaskException(String message) {
        super(message);
    }
}
